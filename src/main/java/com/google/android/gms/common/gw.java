package com.google.android.gms.common;

final class gw {

  // Two entries built from decoded bytes.
  static final m[] a = {
      new gx(m.a("")),
      new gy(m.a(""))
  };
}
