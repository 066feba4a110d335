/*
 * Applies the red choice to a highlight: it looks up the server id for a fixed color code, stores
 * it as text in highlight.color, and tints the layout with R.color.red.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.LinearLayout;

import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

class RedColorClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final ArrayList positions;
    final LinearLayout layout;

    RedColorClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, ArrayList positions,
                          LinearLayout layout) {
        this.owner = owner;
        this.highlight = highlight;
        this.positions = positions;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        highlight.color = owner.activity.settingsStore.getServerIdByColor("#fcb495") + "";
        // Index 1 for red; yellow uses 0, green 2 and blue 3 on the same positions list.
        owner.selectHighlightColor(positions, 1);
        layout.setBackgroundColor(owner.activity.getResources().getColor(R.color.red));
    }
}
