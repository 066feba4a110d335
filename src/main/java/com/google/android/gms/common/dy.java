/*
 * Same shape as dp, but the two entries are a dz and an ea instance.
 */
package com.google.android.gms.common;

final class dy {
    static final m[] a = {new dz(m.a("")),
        new ea(m.a(""))
    };
}
