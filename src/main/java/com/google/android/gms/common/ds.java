/*
 * Same shape as dp, but the two array entries are a dt and a du instance.
 */
package com.google.android.gms.common;

final class ds {
    static final m[] a = {new dt(m.a("")),
        new du(m.a(""))
    };
}
