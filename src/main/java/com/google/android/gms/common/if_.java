/*
 * Holds one shared static two-element m array, an ig and an ih, each built from m.a's result.
 */
package com.google.android.gms.common;

final class if_ {

    static final m[] a = new m[]{

            new ig(m.a("")),
            new ih(m.a("")),
    };
}
