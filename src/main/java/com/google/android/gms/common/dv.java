/*
 * Same shape as dp, but the two array entries are a dw and a dx instance.
 */
package com.google.android.gms.common;

final class dv {
    static final m[] a = {new dw(m.a("")),
        new dx(m.a(""))
    };
}
