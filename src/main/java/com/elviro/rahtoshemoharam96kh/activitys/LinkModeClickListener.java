/*
 * Dispatches a text link click by its mode. Mode 1 opens the detail dialog for the book, page and
 * target. Mode 0 jumps the pager to the target page and shows the return bar. Mode 2 looks the
 * target up as a term, and any other mode does nothing.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.LinkClickHandler;

class LinkModeClickListener extends LinkClickHandler {
    final BookPagerAdapter owner;
    final int mode;
    final String bookId;
    final String page;
    final String target;

    LinkModeClickListener(BookPagerAdapter owner, int mode, String bookId, String page, String target) {
        this.owner = owner;
        this.mode = mode;
        this.bookId = bookId;
        this.page = page;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        if (mode == 1) {
            owner.showDetailDialog(bookId, page, target);
        } else if (mode == 0) {
            // The target is the link's page number located in pageNames. If it is not found, or
            // found at index 0, the pager goes to item 0.
            owner.activity.pager.setCurrentItem(owner.activity.pageNames.indexOf("" + Integer.valueOf(target)) > 0 ? owner.activity.pageNames.indexOf("" + Integer.valueOf(target)) : 0);
            owner.activity.resultLayout.setVisibility(View.VISIBLE);
            // The bottom bar is hidden while the return bar is shown.
            owner.activity.bottomLayout.setVisibility(View.GONE);
            owner.activity.backToPageLayout.setVisibility(View.VISIBLE);
            // The return bar gets a fresh listener for this link, so this link's page field
            // decides where the return goes.
            owner.activity.backToPageLayout.setOnClickListener(new BackToPageClickListener(this));
        } else if (mode == 2) {
            // In this mode the target is treated as a term to look up rather than as a page
            // number.
            owner.lookupTerm(target);
        }
    }
};
