/*
 * Forwards its constructor bytes to fn and overrides b to return an m.a result.
 */
package com.google.android.gms.common;

final class y extends fn {
	y(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
