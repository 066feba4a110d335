package com.google.android.gms.common;

final class gu {

  // Single entry built from decoded bytes.
  static final m[] a = {
      new gv(m.a(""))
  };
}
