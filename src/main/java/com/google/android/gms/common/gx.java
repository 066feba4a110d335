/*
 * Forms one entry of gw.a: hands its bytes to fn and overrides b with m.a's result.
 */
package com.google.android.gms.common;

final class gx extends fn {
	gx(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
