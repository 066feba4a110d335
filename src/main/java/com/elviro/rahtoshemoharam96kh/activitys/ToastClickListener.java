/*
 * Link click handler that shows its stored message as a short toast. It uses the adapter's
 * activity as the context.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.Toast;

import custom_textview.LinkClickHandler;

class ToastClickListener extends LinkClickHandler {
    final BookPagerAdapter owner;
    final String message;

    ToastClickListener(BookPagerAdapter owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
    }
};
