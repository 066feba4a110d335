/*
 * Subclass of fn that hands its constructor bytes upward and overrides b() with the bytes m.a
 * produces from a constant string.
 */
package com.google.android.gms.common;

final class gq extends fn {

	gq(byte[] keyBytes) {
		super(keyBytes);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
