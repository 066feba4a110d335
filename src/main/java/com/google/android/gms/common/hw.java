/*
 * Exposes a static m array of two entries, an hx and an hy, each built from bytes that m.a
 * returns.
 */
package com.google.android.gms.common;

final class hw {

    static final m[] a = {
        new hx(m.a("")),
        new hy(m.a("")),
    };
}
