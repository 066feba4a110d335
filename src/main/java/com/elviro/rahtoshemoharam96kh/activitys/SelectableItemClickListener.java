/*
 * Highlight click handler that opens the highlight popup for one entry of a list. The list and
 * index are captured at construction, and the text view and text are passed along.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.HighlightClickHandler;
import custom_textview.SelectableTextView;

import java.util.ArrayList;

class SelectableItemClickListener extends HighlightClickHandler {
    final BookPagerAdapter owner;
    final ArrayList items;
    final int index;
    final SelectableTextView textView;
    final String text;

    SelectableItemClickListener(BookPagerAdapter owner, ArrayList items, int index, SelectableTextView textView, String text) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The element is read at click time, so a later change to the list changes which highlight
        // opens.
        owner.showHighlightPopup((HelperClass.HighliteInfo) items.get(index), textView, text);
    }
}
