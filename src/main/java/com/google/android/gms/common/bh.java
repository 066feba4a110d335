/*
 * Passes its bytes to the fn constructor; b returns m.a's result.
 */
package com.google.android.gms.common;

final class bh extends fn {
    bh(byte[] value) {
        super(value);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
