/*
 * Switches the reader to the white theme. It puts a light gray page background behind black text
 * on the current page and on any neighbouring pages that exist. It then saves back = white, so
 * FontPopupOpener applies the theme again the next time the popup opens.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

class WhiteBackListener implements View.OnClickListener {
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

    WhiteBackListener(FontPopupOpener owner, TextView textView, TextView textViewNum, TextView textViewTitle,
                      TextView textViewPrevious, TextView textViewNumPrevious, TextView textViewTitlePrevious,
                      TextView textViewNext, TextView textViewNumNext, TextView textViewTitleNext) {
        this.owner = owner;
        currentText = textView;
        currentNum = textViewNum;
        currentTitle = textViewTitle;
        previousText = textViewPrevious;
        previousNum = textViewNumPrevious;
        previousTitle = textViewTitlePrevious;
        nextText = textViewNext;
        nextNum = textViewNumNext;
        nextTitle = textViewTitleNext;
    }

    @Override
    public void onClick(View v) {
        // The pager and resultLayout both get this background so the two surfaces match.
        owner.showbook.pager.setBackgroundColor(Color.parseColor("#eeeeee"));
        owner.showbook.resultLayout.setBackgroundColor(Color.parseColor("#eeeeee"));
        currentText.setTextColor(Color.parseColor("#000000"));
        currentNum.setTextColor(Color.parseColor("#000000"));
        currentTitle.setTextColor(Color.parseColor("#000000"));

        // The previous-page views are null on the first page.
        if (previousText != null) {
            previousText.setTextColor(Color.parseColor("#000000"));
            previousNum.setTextColor(Color.parseColor("#000000"));
            previousTitle.setTextColor(Color.parseColor("#000000"));
        }

        // The next-page views are used only when the current page is not the last.
        if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
            nextText.setTextColor(Color.parseColor("#000000"));
            nextNum.setTextColor(Color.parseColor("#000000"));
            nextTitle.setTextColor(Color.parseColor("#000000"));
        }

        // FontPopupOpener's theme switch reads this key, and white maps there to the same #eeeeee
        // and #000000 pair.
        owner.showbook.settingsStore.updateSetting("back", "white");
    }
}
