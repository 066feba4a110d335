/*
 * Holds a static two-element m array of an x and a y, both fn subclasses built from m.a results.
 */
package com.google.android.gms.common;

final class w {
	static final m[] a = { new x(m.a("")),
			new y(m.a("")) };
}
