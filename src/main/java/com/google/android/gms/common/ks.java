/*
 * Holds a static one-element m array containing a single kt instance.
 */
package com.google.android.gms.common;

final class ks {
    static final m[] a = { new kt(m.a("")) };
}
