/*
 * Holds a static two-element m array, built once at class initialization, from one gs and one gt
 * instance.
 */
package com.google.android.gms.common;

final class gr {
	static final m[] a = new m[]{
		new gs(m.a("")),
		new gt(m.a("")),
	};
}
