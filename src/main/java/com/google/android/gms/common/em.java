/*
 * Subclass of fn: passes its bytes to fn and overrides b() to return m.a of a literal.
 */
package com.google.android.gms.common;

final class em extends fn {
    em(byte[] credential) {
        super(credential);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
