/*
 * Media click handler for images in the page text. Each click passes the value captured at
 * construction to the adapter's showImageDialog.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.MediaClickHandler;

class ImageClickListener extends MediaClickHandler {
    final BookPagerAdapter owner;
    final String value;

    ImageClickListener(BookPagerAdapter owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        owner.showImageDialog(value);
    }
};
