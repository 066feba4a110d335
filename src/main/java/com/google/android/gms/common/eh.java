/*
 * Keeps a static array of two m entries, an ei and an ej.
 */
package com.google.android.gms.common;

final class eh {

    static final m[] a = new m[] {
            new ei(m.a("")),
            new ej(m.a(""))
    };
}
