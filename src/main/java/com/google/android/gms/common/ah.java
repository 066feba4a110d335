/*
 * Subclass of fn that passes its byte array to the superclass constructor and answers b() with the
 * result of m.a("").
 */
package com.google.android.gms.common;

final class ah extends fn {

    ah(byte[] wrapped) {
        super(wrapped);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
