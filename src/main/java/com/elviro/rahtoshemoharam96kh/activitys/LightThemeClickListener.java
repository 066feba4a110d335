/*
 * Applies the light reading theme from the settings popup. The pager and result backgrounds take a
 * beige tone, and the text, number and title views of the current page and its neighbours turn
 * dark brown. The neighbouring pages are recoloured too, so pages the pager has already laid out
 * match the one on screen. The choice is saved under the "back" setting with the value gray, which
 * the dark theme overwrites with black.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

class LightThemeClickListener implements View.OnClickListener {
    final FontPopupOpener owner;
    final TextView currentText;
    final TextView currentNum;
    final TextView currentTitle;
    final TextView previousText;
    final TextView previousNum;
    final TextView previousTitle;
    final TextView nextText;
    final TextView nextNum;
    final TextView nextTitle;

    LightThemeClickListener(FontPopupOpener owner, TextView currentText, TextView currentNum, TextView currentTitle, TextView previousText, TextView previousNum, TextView previousTitle, TextView nextText, TextView nextNum, TextView nextTitle) {
        this.owner = owner;
        this.currentText = currentText;
        this.currentNum = currentNum;
        this.currentTitle = currentTitle;
        this.previousText = previousText;
        this.previousNum = previousNum;
        this.previousTitle = previousTitle;
        this.nextText = nextText;
        this.nextNum = nextNum;
        this.nextTitle = nextTitle;
    }

    @Override
    public void onClick(View v) {
        // The pager and the result layout share one background colour, so pages and search results
        // keep the same look.
        owner.showbook.pager.setBackgroundColor(Color.parseColor("#e6dfc5"));
        owner.showbook.resultLayout.setBackgroundColor(Color.parseColor("#e6dfc5"));
        currentText.setTextColor(Color.parseColor("#2e2418"));
        currentNum.setTextColor(Color.parseColor("#2e2418"));
        // The current page's three views are recoloured without a check, so they must always be
        // non-null.
        currentTitle.setTextColor(Color.parseColor("#2e2418"));
        // The previous page's views exist only when the current item is not 0.
        if (previousText != null) {
            previousText.setTextColor(Color.parseColor("#2e2418"));
            previousNum.setTextColor(Color.parseColor("#2e2418"));
            previousTitle.setTextColor(Color.parseColor("#2e2418"));
        }
        // The next page's views are absent on the last item.
        if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
            nextText.setTextColor(Color.parseColor("#2e2418"));
            nextNum.setTextColor(Color.parseColor("#2e2418"));
            nextTitle.setTextColor(Color.parseColor("#2e2418"));
        }
        // Saved last, after every visible view has been recoloured.
        owner.showbook.settingsStore.updateSetting("back", "gray");
    }
}
