/*
 * Handles the popup's size-up button. It enlarges the reading text on the current page by one
 * unit, and does the same for the previous and next pages when they exist. It then raises the
 * percentage label by ten and saves the resulting step in font_size. It works like
 * DecreaseSizeListener, with its bound at 200%.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;

class IncreaseSizeListener implements View.OnClickListener {
    final FontPopupOpener owner;
    final TextView sizeText;
    final TextView currentText;
    /**
     * Null on the first page; the click handler checks it before using the previous-page views.
     */
    final TextView previousText;
    final TextView previousNum;
    final TextView currentNum;
    final TextView previousTitle;
    final TextView currentTitle;
    final TextView nextText;
    final TextView nextNum;
    final TextView nextTitle;

    IncreaseSizeListener(FontPopupOpener owner, TextView show_size, TextView textView, TextView textViewPrevious,
                         TextView textViewNumPrevious, TextView textViewNum, TextView textViewTitlePrevious,
                         TextView textViewTitle, TextView textViewNext, TextView textViewNumNext,
                         TextView textViewTitleNext) {
        this.owner = owner;
        sizeText = show_size;
        currentText = textView;
        previousText = textViewPrevious;
        previousNum = textViewNumPrevious;
        currentNum = textViewNum;
        previousTitle = textViewTitlePrevious;
        currentTitle = textViewTitle;
        nextText = textViewNext;
        nextNum = textViewNumNext;
        nextTitle = textViewTitleNext;
    }

    @Override
    public void onClick(View v) {
        // At 200% the click does nothing, which caps font_size at 10 steps; the label is compared
        // after the same G.toPersianDigits conversion used to write it.
        if (!(sizeText.getText().equals(G.toPersianDigits("200%")))) {
            // Pixels divided by density give the unit setTextSize(float) expects, and one is
            // added: with density 3, a 54px text becomes 19.
            currentText.setTextSize((float) ((currentText.getTextSize() / owner.showbook.getResources().
                    getDisplayMetrics().density) + 1));

            if (previousText != null) {
                previousText.setTextSize((float) ((previousText.getTextSize() / owner.showbook.getResources().
                        getDisplayMetrics().density) + 1));
                previousNum.setTextSize((float) ((currentNum.getTextSize() / owner.showbook.getResources().
                        getDisplayMetrics().density) + 1));
                previousTitle.setTextSize((float) ((currentTitle.getTextSize() / owner.showbook.getResources().
                        getDisplayMetrics().density) + 1));
            }

            // The next-page views are only used when the current page is not the last one.
            if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                nextText.setTextSize((float) ((nextText.getTextSize() / owner.showbook.getResources().
                        getDisplayMetrics().density) + 1));
                nextNum.setTextSize((float) ((currentNum.getTextSize() / owner.showbook.getResources().
                        getDisplayMetrics().density) + 1));
                nextTitle.setTextSize((float) ((currentTitle.getTextSize() / owner.showbook.getResources().
                        getDisplayMetrics().density) + 1));
            }

            // Parses the label's first three characters, which works for 100 to 200: 190% becomes
            // 200%, and after that the guard blocks further steps.
            sizeText.setText(G.toPersianDigits(String.valueOf((Integer.valueOf(sizeText.getText().toString().
                    substring(0, 3))) + 10) + "%"));

            // Saves (percent - 100) / 10: a 200% label stores 10.
            owner.showbook.settingsStore.updateSetting("font_size", String.valueOf(((Integer.valueOf(sizeText.
                    getText().toString().substring(0, 3))) - 100) / 10));
        }
    }
}
