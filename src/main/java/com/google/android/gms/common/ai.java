/*
 * Holds one shared static two-element m array, an aj then an ak, each built from m.a("") when the
 * class initializes.
 */
package com.google.android.gms.common;

final class ai {

    static final m[] a = {
            new aj(m.a("")),
            new ak(m.a(""))
    };
}
