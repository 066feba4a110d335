/*
 * Holds one static m array, with a gf at index 0 and a gg at index 1, each built from m.a of the
 * same fixed string.
 */
package com.google.android.gms.common;

final class ge {
    static final m[] a = new m[]{new gf(m.a("")), new gg(m.a(""))};
}
