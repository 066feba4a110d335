/*
 * Forwards its constructor bytes to fn and overrides b to return an m.a result.
 */
package com.google.android.gms.common;

final class s extends fn {
	s(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
