/*
 * Subclass of fn that passes its constructor bytes to the superclass and overrides b() to supply a
 * second byte array from m.a.
 */
package com.google.android.gms.common;

final class hq extends fn {

    hq(byte[] bs) {
        super(bs);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
