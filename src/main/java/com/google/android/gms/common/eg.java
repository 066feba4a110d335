/*
 * Forwards the given bytes to fn; b() returns m.a's result.
 */
package com.google.android.gms.common;

final class eg extends fn {

    eg(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
