/*
 * Holds a static two-element m array of bq and br instances.
 */
package com.google.android.gms.common;

final class bp {
    static final m[] a = new m[]{new bq(m.a("")), new br(m.a(""))};

    bp() {
        super();
    }
}
