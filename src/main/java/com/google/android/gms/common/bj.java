/*
 * Holds a static two-element m array of bk and bl instances.
 */
package com.google.android.gms.common;

final class bj {
    static final m[] a = new m[]{new bk(m.a("")), new bl(m.a(""))};

    bj() {
        super();
    }
}
