/*
 * Click handler for one highlight swatch in HighlightPopup. It colors the current selection with
 * #8ae1eb, flags the selection as highlighted, marks swatch index 3 and widens the popup's two top
 * frames.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

class BlueColorListener implements android.view.View.OnClickListener {
    final HighlightPopup owner;
    final ArrayList markers;
    final ImageView marker;
    final View view;

    BlueColorListener(HighlightPopup owner, ArrayList markers, ImageView marker, View view) {
        this.owner = owner;
        this.markers = markers;
        this.marker = marker;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.textView.setDefaultSelectionColor(Color.parseColor("#8ae1eb"));
        owner.textView.getCursorSelection().setColor(Color.parseColor("#8ae1eb"));
        // SaveOnDismissListener checks this flag, so once this click has run, dismissing the popup
        // stores the range.
        owner.textView.getCursorSelection().setHighlighted(true);
        owner.updateColorMarkers(markers, 3);
        // The marker is the popup's close icon, which becomes visible once a color is picked.
        marker.setVisibility(android.view.View.VISIBLE);
        // With width 0 and weight 2, the parent LinearLayout sizes both frames by weight.
        // ClosePopupListener sets them back to weight 1.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        FrameLayout l2 = (FrameLayout) view.findViewById(R.id.up_l_2);
        l2.setLayoutParams(lp);
        FrameLayout l1 = (FrameLayout) view.findViewById(R.id.up_l_1);
        l1.setLayoutParams(lp);
    }
}
