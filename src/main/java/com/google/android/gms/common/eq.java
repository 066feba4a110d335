/*
 * Holds one shared static array of two m entries, an er and an es, each built from m.a of a
 * literal.
 */
package com.google.android.gms.common;

final class eq {
    static final m[] a = new m[] {
            new er(m.a("")),
            new es(m.a(""))
    };
}
