/*
 * Two int constants, fonts and lang, copied into readers at compile time.
 */
package com.elviro.rahtoshemoharam96kh;

@SuppressWarnings("all")
public final class LocaleFontIds {
    public static final int fonts = 2131623936;
    public static final int lang = 2131623937;
}
