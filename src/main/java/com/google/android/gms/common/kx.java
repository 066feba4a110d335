/*
 * A static initializer fills a two-element m array with one ky and one kz instance.
 */
package com.google.android.gms.common;

final class kx {
    static final m[] a;

    static {
        a = new m[] {
                new ky(m.a("")),
                new kz(m.a("")) };
    }
}
