/*
 * Reapplies the current book's highlights to a page's text view whenever the dialog it is attached
 * to is dismissed, however it was closed.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.DialogInterface;

import custom_textview.SelectableTextView;

class PopupDismissListener implements DialogInterface.OnDismissListener {
    final BookPagerAdapter owner;
    final SelectableTextView view;
    final String text;

    PopupDismissListener(BookPagerAdapter owner, SelectableTextView view, String text) {
        this.owner = owner;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.applyHighlights(view, "" + owner.activity.bookId, text);
    }
}
