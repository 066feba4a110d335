/*
 * Media click handler for table elements in a page. On click it passes the book id, page and table
 * tag captured at construction to the adapter's showWebDialog.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.MediaClickHandler;

class WebDialogClickListener extends MediaClickHandler {

    final BookPagerAdapter owner;
    final String bookId;
    final String page;
    final String tableTag;

    WebDialogClickListener(BookPagerAdapter owner, String bookId, String page, String tableTag) {
        this.owner = owner;
        this.bookId = bookId;
        this.page = page;
        this.tableTag = tableTag;
    }

    @Override
    public void onClick(View v) {
        owner.showWebDialog(bookId, page, tableTag);
    }
}
