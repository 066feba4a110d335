/*
 * Holds one shared static array of two m entries, an eu and an ev, each built from m.a of a
 * literal.
 */
package com.google.android.gms.common;

final class et {
    static final m[] a = new m[] {
            new eu(m.a("")),
            new ev(m.a(""))
    };
}
