/*
 * Handles the popup's size-down button. It shrinks the reading text on the current page by one
 * unit, and does the same for the previous and next pages when they exist. It then lowers the
 * percentage label by ten and saves the new step count under font_size. FontPopupOpener passes in
 * the views once, and the pager position is read from the owning Showbook on each click.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;

class DecreaseSizeListener implements View.OnClickListener {
    final FontPopupOpener owner;
    final TextView sizeText;
    final TextView currentText;
    /**
     * Null on the first page, because no view carries the tag for index -1; the click handler
     * checks it before using the previous-page views.
     */
    final TextView previousText;
    final TextView previousNum;
    final TextView currentNum;
    final TextView previousTitle;
    final TextView currentTitle;
    final TextView nextText;
    final TextView nextNum;
    final TextView nextTitle;

    DecreaseSizeListener(FontPopupOpener owner, TextView show_size, TextView textView, TextView textViewPrevious,
                         TextView textViewNumPrevious, TextView textViewNum, TextView textViewTitlePrevious,
                         TextView textViewTitle, TextView textViewNext, TextView textViewNumNext, TextView textViewTitleNext) {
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
        // At 100% nothing happens, which keeps font_size from going below 0; the label is compared
        // after the same G.toPersianDigits conversion used to write it.
        if (!(sizeText.getText().equals(G.toPersianDigits("100%")))) {
            // getTextSize returns pixels and setTextSize(float) takes scaled units, so dividing by
            // density before subtracting 1 shrinks by one unit: with density 2, a 36px text
            // becomes 17.
            currentText.setTextSize((float) ((currentText.getTextSize() / owner.showbook.getResources().getDisplayMetrics().density) - 1));

            if (previousText != null) {
                previousText.setTextSize((float) ((previousText.getTextSize() / owner.showbook.getResources().getDisplayMetrics().density) - 1));
                previousNum.setTextSize((float) ((currentNum.getTextSize() / owner.showbook.getResources().getDisplayMetrics().density) - 1));
                previousTitle.setTextSize((float) ((currentTitle.getTextSize() / owner.showbook.getResources().getDisplayMetrics().density) - 1));
            }

            // On the last page currentItem + 1 equals the page count, so the next-page views are
            // left alone.
            if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                nextText.setTextSize((float) ((nextText.getTextSize() / owner.showbook.getResources().getDisplayMetrics().density) - 1));
                nextNum.setTextSize((float) ((currentNum.getTextSize() / owner.showbook.getResources().getDisplayMetrics().density) - 1));
                nextTitle.setTextSize((float) ((currentTitle.getTextSize() / owner.showbook.getResources().getDisplayMetrics().density) - 1));
            }

            // Parses the label's first three characters, so it relies on the label holding 100 to
            // 200; 120% becomes 110%.
            sizeText.setText(G.toPersianDigits(String.valueOf((Integer.valueOf(sizeText.getText().toString().substring(0, 3))) - 10) + "%"));

            // Saves (percent - 100) / 10, read back from the label just written: 110% saves 1.
            owner.showbook.settingsStore.updateSetting("font_size", String.valueOf(((Integer.valueOf(
                    sizeText.getText().toString().substring(0, 3))) - 100) / 10));
        }
    }
}
