/*
 * Binds one fixed term to a view: each click sends that same string to the adapter's
 * sendTermRequest.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final String text;

    ItemClickListener(BookPagerAdapter owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        owner.sendTermRequest(text);
    }
}
