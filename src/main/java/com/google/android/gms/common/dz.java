/*
 * Built like dn: passes its bytes to fn, and b returns an m.a result; dy places one instance first
 * in its array.
 */
package com.google.android.gms.common;

final class dz extends fn {
    dz(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
