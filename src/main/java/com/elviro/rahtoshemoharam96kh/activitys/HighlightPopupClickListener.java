/*
 * Opens the note editor for a highlight from its popup: the popup is dismissed first, then the
 * adapter's showNoteDialog gets the highlight together with the text view and page text it belongs
 * to.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.PopupWindow;

import custom_textview.SelectableTextView;

class HighlightPopupClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final PopupWindow popup;
    final HelperClass.HighliteInfo highlight;
    final SelectableTextView view;
    final String text;

    HighlightPopupClickListener(BookPagerAdapter owner, PopupWindow popup, HelperClass.HighliteInfo highlight,
                                SelectableTextView view, String text) {
        this.owner = owner;
        this.popup = popup;
        this.highlight = highlight;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        owner.showNoteDialog(highlight, view, text);
    }
}
