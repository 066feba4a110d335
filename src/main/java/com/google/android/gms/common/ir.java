/*
 * Holds a shared static array of m whose single element is an is.
 */
package com.google.android.gms.common;

final class ir {
    static final m[] a = new m[] {
            new is(m.a(""))
    };
}
