/*
 * Reacts to a tap on the blue choice for a highlight: it records the server color id found for a
 * fixed color code on the highlight as text, marks the choice in the picker and repaints the given
 * layout.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.LinearLayout;

import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

class BlueColorClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final ArrayList positions;
    final LinearLayout layout;

    BlueColorClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, ArrayList positions,
                           LinearLayout layout) {
        this.owner = owner;
        this.highlight = highlight;
        this.positions = positions;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        highlight.color = owner.activity.settingsStore.getServerIdByColor("#8ae1eb") + "";
        // Index 3 is this listener's slot; the yellow, red and green listeners pass 0, 1 and 2 for
        // the same positions list.
        owner.selectHighlightColor(positions, 3);
        layout.setBackgroundColor(owner.activity.getResources().getColor(R.color.blue));
    }
}
