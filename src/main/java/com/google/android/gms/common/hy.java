/*
 * Extends fn, forwarding constructor bytes to super and overriding b to return m.a("").
 */
package com.google.android.gms.common;

final class hy extends fn {

    hy(byte[] bytes)
    {
        super(bytes);
    }

    @Override
    protected byte[] b()
    {
        return m.a("");
    }
}
