/*
 * Holds a static two-element m array of bw and bx instances.
 */
package com.google.android.gms.common;

final class bv {
    static final m[] a = new m[]{new bw(m.a("")), new bx(m.a(""))};

    bv() {
        super();
    }
}
