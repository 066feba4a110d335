/*
 * Subclass of fn that passes its constructor bytes to the superclass and overrides b() to return
 * the bytes m.a builds from a constant string.
 */
package com.google.android.gms.common;

final class gj extends fn {

	gj(byte[] keyBytes) {
		super(keyBytes);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
