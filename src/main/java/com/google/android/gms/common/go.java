/*
 * Holds a static two-element m array, built at class initialization, from one gp and one gq
 * instance.
 */
package com.google.android.gms.common;

final class go {
	static final m[] a = new m[]{
		new gp(m.a("")),
		new gq(m.a("")),
	};
}
