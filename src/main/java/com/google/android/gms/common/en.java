/*
 * Holds one shared static array of two m entries, an eo and an ep, each built from m.a of a
 * literal.
 */
package com.google.android.gms.common;

final class en {
    static final m[] a = new m[] {
            new eo(m.a("")),
            new ep(m.a(""))
    };
}
