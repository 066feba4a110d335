/*
 * Recolours an existing highlight to yellow from the colour popup. It then saves the change and
 * redraws the page text with the book's highlights, so the new colour appears immediately.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

import custom_textview.SelectableTextView;

import java.util.ArrayList;

class HighlightYellowListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final ArrayList items;
    final SelectableTextView textView;
    final String text;

    HighlightYellowListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, ArrayList items, SelectableTextView textView, String text) {
        this.owner = owner;
        this.highlight = highlight;
        this.items = items;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The settings store maps the hex colour to a server id, which is stored on the highlight
        // as a string.
        highlight.color = owner.activity.settingsStore.getServerIdByColor("#ffdc8e") + "";
        // Set to 0 so the edited highlight is treated as not yet uploaded.
        highlight.uploaded = 0;
        owner.activity.settingsStore.saveHighlite(highlight);

        // Index 0 marks yellow among the colour items; orange, green and blue use 1, 2 and 3.
        owner.selectHighlightColor(items, 0);
        owner.applyHighlights(textView, owner.activity.bookId + "", text);
    }
};
