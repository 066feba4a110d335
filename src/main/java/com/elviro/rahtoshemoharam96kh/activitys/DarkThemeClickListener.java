package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * Applies the dark reading theme: black backgrounds with light text, across the same views as the
 * light theme.
 */
class DarkThemeClickListener implements View.OnClickListener {
    final FontPopupOpener owner;
    final TextView view1;
    final TextView view2;
    final TextView view3;
    final TextView view4;
    final TextView view5;
    final TextView view6;
    final TextView view7;
    final TextView view8;
    final TextView view9;

    DarkThemeClickListener(FontPopupOpener owner, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6, TextView view7, TextView view8, TextView view9) {
        this.owner = owner;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    @Override
    public void onClick(View v) {
        // Pager and overlay are both painted so the background matches whether or not the overlay
        // is visible.
        owner.showbook.pager.setBackgroundColor(Color.parseColor("#000000"));
        owner.showbook.resultLayout.setBackgroundColor(Color.parseColor("#000000"));
        view1.setTextColor(Color.parseColor("#eeeeee"));
        view2.setTextColor(Color.parseColor("#eeeeee"));
        view3.setTextColor(Color.parseColor("#eeeeee"));
        // Previous-page views are touched only when a previous item exists, that is, when the
        // current item is not 0.
        if (view4 != null) {
            view4.setTextColor(Color.parseColor("#eeeeee"));
            view5.setTextColor(Color.parseColor("#eeeeee"));
            view6.setTextColor(Color.parseColor("#eeeeee"));
        }
        // Next-page views are skipped on the last item.
        if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
            view7.setTextColor(Color.parseColor("#eeeeee"));
            view8.setTextColor(Color.parseColor("#eeeeee"));
            view9.setTextColor(Color.parseColor("#eeeeee"));
        }
        // Stored as "black". Readers of the "back" setting must use this exact string.
        owner.showbook.settingsStore.updateSetting("back", "black");
    }
}
