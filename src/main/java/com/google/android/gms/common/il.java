/*
 * Holds one shared static two-element m array, an im and an in, each built from m.a's result.
 */
package com.google.android.gms.common;

final class il {

    static final m[] a = new m[]{
            new im(m.a("")),
            new in(m.a("")),
    };
}
