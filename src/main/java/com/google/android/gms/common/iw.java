/*
 * Holds a shared static array of m whose single element is an ix.
 */
package com.google.android.gms.common;

final class iw {
    static final m[] a = {new ix(m.a(""))};
}
