/*
 * Holds one static m array of two entries, built at class load.
 */
package com.google.android.gms.common;

final class eb {

    static final m[] a = new m[]{
            new ec(m.a("")), new ed(m.a(""))
    };
}
