/*
 * Holds one shared static two-element m array, an id and an ie, each built from m.a's result.
 */
package com.google.android.gms.common;

final class ic {

    static final m[] a = new m[]{
            new id(m.a("")),
            new ie(m.a("")),
    };
}
