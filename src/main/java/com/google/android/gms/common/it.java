/*
 * Holds a shared static array of m with two elements, an iu and an iv, in that order.
 */
package com.google.android.gms.common;

final class it {
    static final m[] a = new m[] {
        new iu(m.a("")),
        new iv(m.a(""))
    };
}
