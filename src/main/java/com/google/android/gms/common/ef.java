/*
 * Forwards the given bytes to fn; b() returns m.a's result.
 */
package com.google.android.gms.common;

final class ef extends fn {

    ef(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
