/*
 * Holds one static m array of three elements, a gi, a gj and a gk in that order, each built from
 * m.a of a fixed string.
 */
package com.google.android.gms.common;

final class gh {
    static final m[] a = new m[]{new gi(m.a("")), new gj(m.a("")), new gk(m.a(""))};
}
