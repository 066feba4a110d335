package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.LinkClickHandler;

/**
 * Link-span handler that forwards its three captured strings to the detail dialog.
 */
class DetailLinkClickListener extends LinkClickHandler {
    final BookPagerAdapter owner;
    final String first;
    final String second;
    final String third;

    DetailLinkClickListener(BookPagerAdapter owner, String first, String second, String third) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        // The strings are passed in the same order they were captured.
        owner.showDetailDialog(first, second, third);
    }
};
