/*
 * Hands its byte array to fn's constructor and overrides b to return the result of m.a.
 */
package com.google.android.gms.common;

final class gs extends fn {
	gs(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
