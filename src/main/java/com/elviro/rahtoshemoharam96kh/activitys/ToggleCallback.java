/*
 * Callback reporting whether an item became selected or deselected.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

public interface ToggleCallback {
    void onToggle(boolean selected);
}
