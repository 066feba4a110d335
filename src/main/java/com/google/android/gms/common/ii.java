/*
 * Holds a static m array of an ij and an ik; both are fn subclasses, so fn must be assignable to
 * m.
 */
package com.google.android.gms.common;

final class ii {

    static final m[] a = new m[]{
            new ij(m.a("")),
            new ik(m.a("")),
    };
}
