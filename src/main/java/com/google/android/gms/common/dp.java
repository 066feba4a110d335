/*
 * Holds a static two-element m array, filled once at class initialization with a dq and a dr
 * instance.
 */
package com.google.android.gms.common;

final class dp {
    static final m[] a = {new dq(m.a("")),
        new dr(m.a(""))
    };
}
