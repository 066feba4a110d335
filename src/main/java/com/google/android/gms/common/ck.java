package com.google.android.gms.common;

final class ck {
    static final m[] a = new m[]{new cl(m.a("")), new cm(m.a(""))};

    ck() {
        super();
    }
}
