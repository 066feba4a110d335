package com.elviro.rahtoshemoharam96kh.activitys;

import android.widget.PopupWindow;

/**
 * Saves the selection as a highlight when the popup closes, then redraws highlights on the page.
 */
class SaveOnDismissListener implements android.widget.PopupWindow.OnDismissListener {
    final HighlightPopup owner;

    SaveOnDismissListener(HighlightPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        // Only selections given a colour are saved; dismissing without choosing one saves nothing.
        if (!owner.textView.getCursorSelection().isHighlighted()) return;

        int s = owner.textView.getCursorSelection().getStart();
        int e = owner.textView.getCursorSelection().getEnd();
        HelperClass.Highlight hl = new HelperClass.Highlight();
        hl.text = owner.textView.getText().toString()
                .substring(Math.min(s, e), Math.max(s, e));
        hl.length = Math.max(s, e) - Math.min(s, e);
        hl.start = Math.min(s, e);
        hl.end = Math.max(s, e);
        // Alpha is masked off so the colour name lookup sees "#RRGGBB", e.g. "#FCB495".
        int color = owner.textView.getHighlightColor() & 0xFFFFFF;
        String hex = String.format("#%06X", color);
        hl.colorCode = owner.host.activity.settingsStore.toColorName(hex);
        hl.note = "";
        hl.markerIndex = Integer.valueOf(owner.host.pages.get(owner.index));
        hl.bookId = "" + owner.host.activity.bookId;
        owner.host.activity.settingsStore.saveHighlight(hl);
        // Reapplies stored highlights so the new one appears at once.
        owner.host.applyHighlights(owner.textView, "" + owner.host.activity.bookId,
                owner.host.pages.get(owner.index));
    }
}
