/*
 * Static table a holds two m entries, one ia and one ib.
 */
package com.google.android.gms.common;

final class hz {
    static final m[] a = new m[]{
        new ia(m.a("")), new ib(m.a(""))
    };
}
