/*
 * Declares two int constants, 2130903040 and 2130903041, one apart.
 */
package com.elviro.rahtoshemoharam96kh;

public final class Mipmaps {

    public final static int ic_launcher = 2130903040;

    public final static int icon = 2130903041;

}
