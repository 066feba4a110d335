package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

/**
 * Applies the light reading theme to the pager, the overlay and the text views of the current and
 * neighbouring pages.
 */
class LightThemeClickListener implements View.OnClickListener {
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

    LightThemeClickListener(FontPopupOpener owner, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6, TextView view7, TextView view8, TextView view9) {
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
        // The overlay is painted the same colour as the pager so the two do not differ when the
        // overlay is shown.
        owner.showbook.pager.setBackgroundColor(Color.parseColor("#e6dfc5"));
        owner.showbook.resultLayout.setBackgroundColor(Color.parseColor("#e6dfc5"));
        view1.setTextColor(Color.parseColor("#2e2418"));
        view2.setTextColor(Color.parseColor("#2e2418"));
        view3.setTextColor(Color.parseColor("#2e2418"));
        // view4 to view6 belong to the previous page, which exists only when the current item is
        // not 0.
        if (view4 != null) {
            view4.setTextColor(Color.parseColor("#2e2418"));
            view5.setTextColor(Color.parseColor("#2e2418"));
            view6.setTextColor(Color.parseColor("#2e2418"));
        }
        // view7 to view9 belong to the next page, which is absent on the last item.
        if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
            view7.setTextColor(Color.parseColor("#2e2418"));
            view8.setTextColor(Color.parseColor("#2e2418"));
            view9.setTextColor(Color.parseColor("#2e2418"));
        }
        // This theme is stored under the value "gray". Readers of the "back" setting must use that
        // exact string.
        owner.showbook.settingsStore.updateSetting("back", "gray");
    }
}
