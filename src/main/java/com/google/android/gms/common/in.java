/*
 * Subclass of fn that hands its byte array to fn's constructor and overrides b() to return bytes
 * from m.a.
 */
package com.google.android.gms.common;

final class in
        extends fn {
    in(byte[] bArr) {
        super(bArr);
    }

    @Override
    protected final byte[] b() {
        return m.a("");
    }
}
