/*
 * Holds a text with start and end values; end defaults to 0.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

public class ResultItem {
    public int start;
    public int end = 0;
    public String text;
}
