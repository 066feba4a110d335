/*
 * Holds one int constant, nav_states, with no methods or other state.
 */
package com.elviro.rahtoshemoharam96kh;

public final class NavigationStates {
    public static final int nav_states = 2131099648;
}
