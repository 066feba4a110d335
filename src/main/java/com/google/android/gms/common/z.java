/*
 * Holds a static two-element m array made of an aa and an ab, each given an m.a result.
 */
package com.google.android.gms.common;

final class z {
	static final m[] a = { new aa(m.a("")),
			new ab(m.a("")) };
}
