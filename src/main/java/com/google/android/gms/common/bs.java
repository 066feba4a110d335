/*
 * Holds a static two-element m array of bt and bu instances.
 */
package com.google.android.gms.common;

final class bs {
    static final m[] a = new m[]{new bt(m.a("")), new bu(m.a(""))};

    bs() {
        super();
    }
}
