/*
 * Link click handler that opens the highlight popup for the highlight at a fixed index of a list,
 * passing the text view and text along. The element is looked up only when clicked, so the index
 * must still be within the list at that point.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.LinkClickHandler;
import custom_textview.SelectableTextView;

import java.util.ArrayList;

class SelectableWordClickListener extends LinkClickHandler {
    final BookPagerAdapter owner;
    final ArrayList items;
    final int index;
    final SelectableTextView textView;
    final String text;

    SelectableWordClickListener(BookPagerAdapter owner, ArrayList items, int index, SelectableTextView textView, String text) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The list element must be a HelperClass.HighliteInfo, or the cast throws.
        owner.showHighlightPopup((HelperClass.HighliteInfo) items.get(index), textView, text);
    }
};
