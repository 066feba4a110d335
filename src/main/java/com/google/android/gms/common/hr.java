/*
 * Exposes a static, package-visible m array holding one hs instance built from the bytes m.a
 * returns.
 */
package com.google.android.gms.common;

final class hr {

    static final m[] a = {
        new hs(m.a(""))
    };
}
