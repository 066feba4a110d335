/*
 * Subclass of fn that passes its byte array straight to the superclass and overrides b to return
 * m.a's result, computed again on each call.
 */
package com.google.android.gms.common;

final class iu extends fn {

    iu(final byte[] data) {
        super(data);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
