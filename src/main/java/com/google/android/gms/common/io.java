/*
 * Builds one static, class-wide array of two entries, an ip and an iq, each constructed from bytes
 * returned by m.a.
 */
package com.google.android.gms.common;

final class io {
    static final m[] a = new m[]{new ip(m.a("")), new iq(m.a(""))};
}
