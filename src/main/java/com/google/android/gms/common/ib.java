/*
 * Subclass of fn that passes its constructor bytes to the superclass and overrides b() to return
 * m.a's result.
 */
package com.google.android.gms.common;

final class ib extends fn {
    ib(byte[] bytes) {
        super(bytes);
    }

    @Override protected byte[] b() {
        return m.a("");
    }
}
