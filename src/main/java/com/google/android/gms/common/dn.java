/*
 * Subclass of fn that passes its constructor bytes up to fn and overrides b to return an m.a
 * result.
 */
package com.google.android.gms.common;

final class dn extends fn {
    dn(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
