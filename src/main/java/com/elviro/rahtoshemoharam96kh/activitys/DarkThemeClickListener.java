/*
 * Applies the dark reading theme from the settings popup. The pager and result backgrounds turn
 * black, and the text, number and title views of the current, previous and next pages turn light
 * grey. The neighbouring pages' views are recoloured as well, so pages the pager has already laid
 * out match the current one. The choice is then saved under the "back" setting with the value
 * black.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

class DarkThemeClickListener implements View.OnClickListener {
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

    DarkThemeClickListener(FontPopupOpener owner, TextView currentText, TextView currentNum, TextView currentTitle, TextView previousText, TextView previousNum, TextView previousTitle, TextView nextText, TextView nextNum, TextView nextTitle) {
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
        owner.showbook.pager.setBackgroundColor(Color.parseColor("#000000"));
        owner.showbook.resultLayout.setBackgroundColor(Color.parseColor("#000000"));
        currentText.setTextColor(Color.parseColor("#eeeeee"));
        currentNum.setTextColor(Color.parseColor("#eeeeee"));
        currentTitle.setTextColor(Color.parseColor("#eeeeee"));
        // The previous-page views are skipped when they are null, which is the case on the first
        // item.
        if (previousText != null) {
            previousText.setTextColor(Color.parseColor("#eeeeee"));
            previousNum.setTextColor(Color.parseColor("#eeeeee"));
            previousTitle.setTextColor(Color.parseColor("#eeeeee"));
        }
        // The next-page views are recoloured only when the current item is not the last. For
        // example, with 10 pages, item 9 gives 9 + 1 == 10, so they are skipped.
        if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
            nextText.setTextColor(Color.parseColor("#eeeeee"));
            nextNum.setTextColor(Color.parseColor("#eeeeee"));
            nextTitle.setTextColor(Color.parseColor("#eeeeee"));
        }
        owner.showbook.settingsStore.updateSetting("back", "black");
    }
}
