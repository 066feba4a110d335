/*
 * Keeps a static array of two m entries, an ef and an eg.
 */
package com.google.android.gms.common;

final class ee {

    static final m[] a = new m[] {
            new ef(m.a("")),
            new eg(m.a(""))
    };
}
