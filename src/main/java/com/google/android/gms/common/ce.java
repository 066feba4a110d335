package com.google.android.gms.common;

final class ce {
    static final m[] a = new m[]{new cf(m.a("")), new cg(m.a(""))};

    ce() {
        super();
    }
}
