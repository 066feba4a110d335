/*
 * Deletes a highlight from its popup: the record gets the delete action and uploaded reset to 0,
 * is passed to updateHighlite, then the page's highlights are reapplied to the text view and the
 * popup closes.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.PopupWindow;

import custom_textview.SelectableTextView;

class DeleteHighlightClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final SelectableTextView view;
    final String text;
    final PopupWindow popup;

    DeleteHighlightClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, SelectableTextView view,
                                 String text, PopupWindow popup) {
        this.owner = owner;
        this.highlight = highlight;
        this.view = view;
        this.text = text;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The record is marked and updated rather than removed here, with uploaded cleared just as
        // for a fresh edit.
        highlight.action = "delete";
        highlight.uploaded = 0;
        owner.activity.settingsStore.updateHighlite(highlight);
        owner.applyHighlights(view, "" + owner.activity.bookId, text);
        popup.dismiss();
    }
}
