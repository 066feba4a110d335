/*
 * A static initializer fills a two-element m array with one kv and one kw instance.
 */
package com.google.android.gms.common;

final class ku {
    static final m[] a;

    static {
        a = new m[] { new kv(m.a("")),
                new kw(m.a("")) };
    }
}
