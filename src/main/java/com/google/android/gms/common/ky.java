/*
 * Subclass of fn: the constructor hands its bytes to fn, and b() overrides to return m.a of a
 * string literal.
 */
package com.google.android.gms.common;

final class ky extends fn {
	ky(byte[] extra) {
		super(extra);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
