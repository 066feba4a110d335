/*
 * Hands its bytes to fn's constructor; b returns a byte array computed by m.a.
 */
package com.google.android.gms.common;

final class gt extends fn {
	gt(byte[] bytes) {
		super(bytes);
	}

	@Override
	protected byte[] b() {
		return m.a("");
	}
}
