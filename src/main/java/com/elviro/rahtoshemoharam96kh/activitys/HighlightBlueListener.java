/*
 * Recolours an existing highlight to blue from the colour popup. It saves the change and redraws
 * the page text with the book's highlights, so the new colour shows at once.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.SelectableTextView;

import java.util.ArrayList;

class HighlightBlueListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final ArrayList items;
    final SelectableTextView textView;
    final String text;

    HighlightBlueListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, ArrayList items, SelectableTextView textView, String text) {
        this.owner = owner;
        this.highlight = highlight;
        this.items = items;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The hex colour is mapped to a server id by the settings store and kept on the highlight
        // as a string.
        highlight.color = owner.activity.settingsStore.getServerIdByColor("#8ae1eb") + "";
        // Reset to 0 so the changed highlight counts as not yet uploaded.
        highlight.uploaded = 0;
        owner.activity.settingsStore.saveHighlite(highlight);

        // Index 3 marks blue among the colour items; yellow, orange and green use 0, 1 and 2.
        owner.selectHighlightColor(items, 3);
        owner.applyHighlights(textView, owner.activity.bookId + "", text);
    }
};
