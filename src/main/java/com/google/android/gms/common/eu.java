/*
 * Subclass of fn: passes its bytes to fn and overrides b() to return m.a of a literal.
 */
package com.google.android.gms.common;

final class eu extends fn {
    eu(byte[] credential) {
        super(credential);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
