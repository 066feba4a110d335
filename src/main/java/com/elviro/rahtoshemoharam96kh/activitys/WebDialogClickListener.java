package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.MediaClickHandler;

/**
 * Media-span handler that opens the web dialog with three captured strings.
 */
class WebDialogClickListener extends MediaClickHandler {

    final BookPagerAdapter owner;
    final String first;
    final String second;
    final String third;

    WebDialogClickListener(BookPagerAdapter owner, String first, String second, String third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        // The argument order must match what showWebDialog expects.
        owner.showWebDialog(first, second, third);
    }
}
