package com.google.android.gms.common;

final class ch {
    static final m[] a = new m[]{new ci(m.a("")), new cj(m.a(""))};

    ch() {
        super();
    }
}
