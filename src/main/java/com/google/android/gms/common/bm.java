/*
 * Holds a static two-element m array of bn and bo instances.
 */
package com.google.android.gms.common;

final class bm {
    static final m[] a = new m[]{new bn(m.a("")), new bo(m.a(""))};

    bm() {
        super();
    }
}
