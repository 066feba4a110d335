/*
 * Link click handler for text links that open a detail dialog. On each click it passes the book
 * id, page and id captured when the link was built to the adapter's showDetailDialog.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.LinkClickHandler;

class DetailLinkClickListener extends LinkClickHandler {
    final BookPagerAdapter owner;
    final String bookId;
    final String page;
    final String id;

    DetailLinkClickListener(BookPagerAdapter owner, String bookId, String page, String id) {
        this.owner = owner;
        this.bookId = bookId;
        this.page = page;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        owner.showDetailDialog(bookId, page, id);
    }
};
