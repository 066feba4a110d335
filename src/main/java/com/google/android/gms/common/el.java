/*
 * Subclass of fn: passes its bytes to fn and overrides b() to return m.a of a literal.
 */
package com.google.android.gms.common;

final class el extends fn {
    el(byte[] credential) {
        super(credential);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
