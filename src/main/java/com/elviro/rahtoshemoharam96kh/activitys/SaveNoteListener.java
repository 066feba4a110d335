/*
 * Builds a highlight record for the current selection, closes the popup and hands the record to
 * the adapter's note dialog together with the text view and page.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.widget.PopupWindow;

class SaveNoteListener implements android.view.View.OnClickListener {
    final HighlightPopup owner;
    final PopupWindow window;

    SaveNoteListener(HighlightPopup owner, PopupWindow window) {
        this.owner = owner;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        int s = owner.textView.getCursorSelection().getStart();
        int e = owner.textView.getCursorSelection().getEnd();
        HelperClass.HighliteInfo hl = new HelperClass.HighliteInfo();
        hl.text = owner.textView.getText().toString()
                .substring(Math.min(s, e), Math.max(s, e));
        hl.length = Math.max(s, e) - Math.min(s, e);
        hl.startIndex = Math.min(s, e);
        hl.endIndex = Math.max(s, e);
        // The alpha byte is masked off so the key has six hex digits. For example, 0x80FFDC8E
        // becomes "#FFDC8E", upper case from %06X, and getServerIdByColor maps that key to a color
        // id.
        int color = owner.textView.getHighlightColor() & 0xFFFFFF;
        String hex = String.format("#%06X", color);
        hl.color = owner.host.activity.settingsStore.getServerIdByColor(hex);
        hl.note = "";
        // The page string must parse as an integer; otherwise valueOf throws
        // NumberFormatException.
        hl.pageNumber = Integer.valueOf(owner.host.pages.get(owner.index));
        hl.bookId = "" + owner.host.activity.bookId;
        // Dismissing fires SaveOnDismissListener before the note dialog opens, and that listener
        // saves the range if a color was chosen.
        window.dismiss();
        owner.host.showNoteDialog(hl, owner.textView, owner.host.pages.get(owner.index));
    }
}
