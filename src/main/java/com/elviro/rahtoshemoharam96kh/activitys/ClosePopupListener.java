/*
 * Close action of the highlight popup. It drops the highlight flag, restores the default selection
 * color #c4c4c4 and clears the selection. It then dismisses the window and shrinks the top frames
 * back.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.elviro.rahtoshemoharam96kh.R;

class ClosePopupListener implements android.view.View.OnClickListener {
    final HighlightPopup owner;
    final PopupWindow window;
    final View view;

    ClosePopupListener(HighlightPopup owner, PopupWindow window, View view) {
        this.owner = owner;
        this.window = window;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // This must run before dismiss. Dismissing fires SaveOnDismissListener, which returns
        // early when the selection is not highlighted, so the close button saves nothing.
        owner.textView.getCursorSelection().setHighlighted(false);
        owner.textView.setDefaultSelectionColor(Color.parseColor("#c4c4c4"));
        owner.textView.clearSelection();
        window.dismiss();
        // Weight 1 undoes the weight 2 that the color listeners apply to both top frames.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        FrameLayout l2 = (FrameLayout) view.findViewById(R.id.up_l_2);
        l2.setLayoutParams(lp);
        FrameLayout l1 = (FrameLayout) view.findViewById(R.id.up_l_1);
        l1.setLayoutParams(lp);
    }
}
