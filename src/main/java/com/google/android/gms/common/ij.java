/*
 * Subclass of fn, used in ii's array, that passes constructor bytes up and returns m.a's result
 * from b().
 */
package com.google.android.gms.common;

final class ij extends fn {
    ij(byte[] bytes) {
        super(bytes);
    }

    @Override protected byte[] b() {
        return m.a("");
    }
}
