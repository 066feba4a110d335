/*
 * Lowers the reader's line spacing by one step from the settings popup. Each click subtracts 0.1
 * from both the extra spacing and the multiplier of the current, previous and next page texts. It
 * then steps the percentage label down by 10 and saves the matching "font_space" level. The label
 * itself holds the state that bounds the range, and the spacing stops at 100%.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;

class DecreaseSpaceListener implements View.OnClickListener {
    final FontPopupOpener owner;
    final TextView percentView;
    final TextView currentText;
    final TextView previousText;
    final TextView previousTitle;
    final TextView currentTitle;
    final TextView nextText;
    final TextView nextTitle;

    DecreaseSpaceListener(FontPopupOpener owner, TextView percentView, TextView currentText, TextView previousText, TextView previousTitle, TextView currentTitle, TextView nextText, TextView nextTitle) {
        this.owner = owner;
        this.percentView = percentView;
        this.currentText = currentText;
        this.previousText = previousText;
        this.previousTitle = previousTitle;
        this.currentTitle = currentTitle;
        this.nextText = nextText;
        this.nextTitle = nextTitle;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View v) {
        // The label is written through G.toPersianDigits below, so the floor is compared in that
        // same form. At 100%, a click changes nothing.
        if (!percentView.getText().equals(G.toPersianDigits("100%"))) {
            currentText.setLineSpacing((float) ((double) currentText.getLineSpacingExtra() - 0.1), (float) ((double) currentText.getLineSpacingMultiplier() - 0.1));
            // The previous page is adjusted only when its views exist.
            if (previousText != null) {
                previousText.setLineSpacing((float) ((double) previousText.getLineSpacingExtra() - 0.1), (float) ((double) previousText.getLineSpacingMultiplier() - 0.1));
                previousTitle.setLineSpacing((float) ((double) currentTitle.getLineSpacingExtra() - 0.1), (float) ((double) currentTitle.getLineSpacingMultiplier() - 0.1));
            }
            // The next page is adjusted only when the current item is not the last one.
            if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
                nextText.setLineSpacing((float) ((double) nextText.getLineSpacingExtra() - 0.1), (float) ((double) nextText.getLineSpacingMultiplier() - 0.1));
                nextTitle.setLineSpacing((float) ((double) currentTitle.getLineSpacingExtra() - 0.1), (float) ((double) currentTitle.getLineSpacingMultiplier() - 0.1));
            }
            // The first three characters are parsed as the number, so the label must hold a
            // three-digit percentage. For example, 130% becomes 130 - 10 = 120%.
            percentView.setText(G.toPersianDigits(String.valueOf(Integer.valueOf(percentView.getText().toString().substring(0, 3)) - 10) + "%"));
            // The saved level is the label's offset from 100% in steps of 10. For example, 120%
            // stores (120 - 100) / 10 = 2, and 100% stores 0.
            owner.showbook.settingsStore.updateSetting("font_space", String.valueOf((Integer.valueOf(percentView.getText().toString().substring(0, 3)) - 100) / 10));
        }
    }
}
