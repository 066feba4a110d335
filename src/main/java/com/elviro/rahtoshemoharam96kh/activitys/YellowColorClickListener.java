/*
 * Applies the yellow choice to a highlight: it looks up the server id for a fixed color code,
 * stores it in highlight.color, and tints the layout with R.color.yellow.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.LinearLayout;

import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

class YellowColorClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final ArrayList positions;
    final LinearLayout layout;

    YellowColorClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, ArrayList positions,
                             LinearLayout layout) {
        this.owner = owner;
        this.highlight = highlight;
        this.positions = positions;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        highlight.color = owner.activity.settingsStore.getServerIdByColor("#ffdc8e");
        // Index 0 is the first slot; red, green and blue use 1, 2 and 3 on the same positions
        // list.
        owner.selectHighlightColor(positions, 0);
        layout.setBackgroundColor(owner.activity.getResources().getColor(R.color.yellow));
    }
}
