/*
 * Dismiss handler of the highlight popup that saves the selection as a highlight, but only when a
 * color listener has flagged it highlighted. The record holds the ordered start and end, length,
 * text, a color id looked up from the RGB hex, an empty note, the page number and the book id.
 * After saving, it redraws the page's highlights.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.widget.PopupWindow;

class SaveOnDismissListener implements android.widget.PopupWindow.OnDismissListener {
    final HighlightPopup owner;

    SaveOnDismissListener(HighlightPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // With no color chosen, or after ClosePopupListener has cleared the flag, nothing is
        // saved.
        if (!owner.textView.getCursorSelection().isHighlighted()) return;

        int s = owner.textView.getCursorSelection().getStart();
        int e = owner.textView.getCursorSelection().getEnd();
        HelperClass.HighliteInfo hl = new HelperClass.HighliteInfo();
        hl.text = owner.textView.getText().toString()
                .substring(Math.min(s, e), Math.max(s, e));
        hl.length = Math.max(s, e) - Math.min(s, e);
        hl.startIndex = Math.min(s, e);
        hl.endIndex = Math.max(s, e);
        // Masking keeps only the RGB bits, so the "#RRGGBB" key does not depend on alpha.
        int color = owner.textView.getHighlightColor() & 0xFFFFFF;
        String hex = String.format("#%06X", color);
        hl.color = owner.host.activity.settingsStore.getServerIdByColor(hex);
        hl.note = "";
        hl.pageNumber = Integer.valueOf(owner.host.pages.get(owner.index));
        hl.bookId = "" + owner.host.activity.bookId;
        owner.host.activity.settingsStore.saveHighlite(hl);
        // Redraws highlights on this text view for this book and page so that the newly saved
        // range shows.
        owner.host.applyHighlights(owner.textView, "" + owner.host.activity.bookId,
                owner.host.pages.get(owner.index));
    }
}
