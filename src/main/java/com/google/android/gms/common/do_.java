/*
 * Built like dn: the constructor bytes go to fn, and b returns the result of m.a on a string
 * constant.
 */
package com.google.android.gms.common;

final class do_ extends fn {
    do_(byte[] byteArray) {
        super(byteArray);
    }

    @Override
    protected byte[] b() {
        return m.a("");
    }
}
