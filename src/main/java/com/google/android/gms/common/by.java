/*
 * Holds a static two-element m array of bz and ca instances.
 */
package com.google.android.gms.common;

final class by {
    static final m[] a = new m[]{new bz(m.a("")), new ca(m.a(""))};

    by() {
        super();
    }
}
