/*
 * Restores the reading defaults when the popup's reset button is pressed. It clears the stored
 * settings, then applies the default typeface, size 18, line spacing and black text to the current
 * page and to any neighbouring pages that exist. It resets the backgrounds to light gray and
 * switches screen brightness to a fixed manual value, asking for the system write permission if it
 * has not been granted. Finally it dismisses the popup held by the activity.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

class ResetListener implements View.OnClickListener {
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

    ResetListener(FontPopupOpener owner, TextView textView, TextView textViewNum, TextView textViewTitle,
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
        // Clears the stored values first; the steps below restyle the views already on screen to
        // match.
        owner.showbook.settingsStore.resetSettings();

        currentText.setTypeface(owner.showbook.defaultTypeface);
        currentText.setTextSize(18);
        // setLineSpacing takes an extra amount in pixels and a multiplier, so this adds 1.4 px and
        // scales line height by 1.4.
        currentText.setLineSpacing((float) 1.4, (float) 1.4);
        currentText.setTextColor(Color.parseColor("#000000"));
        currentNum.setTypeface(owner.showbook.defaultTypeface);
        currentNum.setTextSize(18);
        currentNum.setTextColor(Color.parseColor("#000000"));
        currentTitle.setTypeface(owner.showbook.defaultTypeface);
        currentTitle.setTextSize(18);
        currentTitle.setTextColor(Color.parseColor("#000000"));

        // Null on the first page, where there is no previous page.
        if (previousText != null) {
            previousText.setTypeface(owner.showbook.defaultTypeface);
            previousText.setTextSize(18);
            previousText.setLineSpacing((float) 1.4, (float) 1.4);
            previousText.setTextColor(Color.parseColor("#000000"));
            previousNum.setTypeface(owner.showbook.defaultTypeface);
            previousNum.setTextSize(18);
            previousNum.setTextColor(Color.parseColor("#000000"));
            previousTitle.setTypeface(owner.showbook.defaultTypeface);
            previousTitle.setTextSize(18);
            previousTitle.setLineSpacing((float) 1.4, (float) 1.4);
            previousTitle.setTextColor(Color.parseColor("#000000"));
        }

        // Skipped on the last page, where currentItem + 1 equals the page count.
        if ((owner.showbook.pager.getCurrentItem() + 1) != owner.showbook.pager.getAdapter().getCount()) {
            nextText.setTypeface(owner.showbook.defaultTypeface);
            nextText.setTextSize(18);
            nextText.setLineSpacing((float) 1.4, (float) 1.4);
            nextText.setTextColor(Color.parseColor("#000000"));
            nextNum.setTypeface(owner.showbook.defaultTypeface);
            nextNum.setTextSize(18);
            nextNum.setTextColor(Color.parseColor("#000000"));
            nextTitle.setTypeface(owner.showbook.defaultTypeface);
            nextTitle.setTextSize(18);
            nextTitle.setLineSpacing((float) 1.4, (float) 1.4);
            nextTitle.setTextColor(Color.parseColor("#000000"));
        }

        // The same light gray that the white theme uses in WhiteBackListener and FontPopupOpener.
        owner.showbook.pager.setBackgroundColor(Color.parseColor("#eeeeee"));
        owner.showbook.resultLayout.setBackgroundColor(Color.parseColor("#eeeeee"));

        // From API 23, writing system settings needs the user's WRITE_SETTINGS grant; below that
        // level this block is skipped and brightness is left unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(owner.showbook)) {
                Settings.System.putInt(owner.showbook.getContentResolver(),
                        Settings.System.SCREEN_BRIGHTNESS_MODE,
                        Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                // Manual mode is set first so that the value 50, on the 0 to 255 scale, is not
                // overridden by automatic adjustment.
                Settings.System.putInt(owner.showbook.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 50);
            } else {
                // Without the grant, this opens the system screen where the user can allow it for
                // this package; brightness is not changed on this click.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + owner.showbook.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.showbook.startActivity(intent);
            }
        }
        // Runs in both branches, so the popup closes even when the permission screen opens.
        owner.showbook.popupWindow.dismiss();
    }
}
