package com.google.android.gms.common;

final class cb {
    static final m[] a = new m[]{new cc(m.a("")), new cd(m.a(""))};

    cb() {
        super();
    }
}
