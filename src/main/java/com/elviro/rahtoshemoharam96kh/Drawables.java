/*
 * Declares one named int constant, splash, fixed at compile time.
 */
package com.elviro.rahtoshemoharam96kh;

public final class Drawables {

    public final static int splash = 2131165184;

}
