/*
 * Subclass of fn that forwards its constructor bytes to the superclass and overrides b() with
 * bytes from m.a.
 */
package com.google.android.gms.common;

final class hu extends fn {

    hu(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
