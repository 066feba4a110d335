/*
 * ToggleCallback that marks a tab as selected by giving its TextView the tabs_top background when
 * toggled on, and removes the background when toggled off.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.R;

class TabHighlightListener implements ToggleCallback {
    final BookPagerAdapter owner;
    final TextView view;

    TabHighlightListener(BookPagerAdapter owner, TextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onToggle(boolean status) {
        if (status) {
            view.setBackgroundResource(R.drawable.tabs_top);
        } else {
            view.setBackgroundDrawable(null);
        }
    }
}
