/*
 * Holds one shared static two-element m array, an am then an an, each built from m.a("") when the
 * class initializes.
 */
package com.google.android.gms.common;

final class al {

    static final m[] a = {
            new am(m.a("")),
            new an(m.a(""))
    };
}
