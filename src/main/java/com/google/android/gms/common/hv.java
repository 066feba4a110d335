/*
 * Subclass of fn that hands its constructor bytes to the superclass and overrides b() to return
 * bytes from m.a.
 */
package com.google.android.gms.common;

final class hv extends fn {

    hv(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }

}
