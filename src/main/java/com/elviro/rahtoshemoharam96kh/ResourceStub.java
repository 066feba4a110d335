/*
 * Empty final class with no members; its warnings are suppressed.
 */
package com.elviro.rahtoshemoharam96kh;

@SuppressWarnings("all")
public final class ResourceStub {
}
