/*
 * Single-method callback that delivers one String result to its caller.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

public interface StringCallback {
    void onResult(String text);
}
