/*
 * Passes its bytes to fn and answers b() with m.a's result.
 */
package com.google.android.gms.common;

final class ea extends fn {

    ea(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
