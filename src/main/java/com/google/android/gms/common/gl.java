/*
 * Holds a static two-element m array, built once when the class initializes, from one gm and one
 * gn instance.
 */
package com.google.android.gms.common;

final class gl {
	static final m[] a = new m[]{
		new gm(m.a("")),
		new gn(m.a("")),
	};
}
