/*
 * Exposes a static m array of two entries, an hu and an hv, each constructed from bytes returned
 * by m.a.
 */
package com.google.android.gms.common;

final class ht {

    static final m[] a = {
        new hu(m.a("")),
        new hv(m.a("")),
    };

}
