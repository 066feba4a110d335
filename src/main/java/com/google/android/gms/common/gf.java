/*
 * Subclass of fn that passes its byte array to the superclass constructor and overrides b() to
 * return m.a of a fixed string. ge builds one instance.
 */
package com.google.android.gms.common;

final class gf extends fn {
    gf(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
