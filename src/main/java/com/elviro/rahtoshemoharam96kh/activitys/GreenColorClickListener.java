/*
 * Applies the green choice to a highlight: it looks up the server id for a fixed color code,
 * stores it as text in highlight.color, and tints the layout with R.color.green.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.LinearLayout;

import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

class GreenColorClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final ArrayList positions;
    final LinearLayout layout;

    GreenColorClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, ArrayList positions,
                            LinearLayout layout) {
        this.owner = owner;
        this.highlight = highlight;
        this.positions = positions;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        highlight.color = owner.activity.settingsStore.getServerIdByColor("#c0e09b") + "";
        // Passes index 2 to the adapter, between red at 1 and blue at 3.
        owner.selectHighlightColor(positions, 2);
        layout.setBackgroundColor(owner.activity.getResources().getColor(R.color.green));
    }
}
