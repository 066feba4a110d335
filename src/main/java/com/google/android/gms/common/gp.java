/*
 * Subclass of fn that hands its constructor bytes to the superclass and overrides b() with the
 * bytes m.a returns for a constant string.
 */
package com.google.android.gms.common;

final class gp extends fn {

	gp(byte[] keyBytes) {
		super(keyBytes);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
