/*
 * Holds a static two-element m array made of a u and a v, each given an m.a result.
 */
package com.google.android.gms.common;

final class t {
	static final m[] a = { new u(m.a("")),
			new v(m.a("")) };
}
