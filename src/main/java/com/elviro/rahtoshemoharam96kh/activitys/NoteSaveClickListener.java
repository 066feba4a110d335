/*
 * Saves the note typed in the dialog: the EditText content becomes highlight.note, the record is
 * stored with saveHighlite and the dialog closes.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

class NoteSaveClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final EditText editText;
    final Dialog dialog;

    NoteSaveClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, EditText editText, Dialog dialog) {
        this.owner = owner;
        this.highlight = highlight;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty field stores an empty note in place of the old one.
        highlight.note = editText.getText().toString();
        // uploaded 0 marks the record as changed locally so that it gets synced again.
        highlight.uploaded = 0;
        // The delete listeners call updateHighlite; this path goes through saveHighlite.
        owner.activity.settingsStore.saveHighlite(highlight);
        dialog.dismiss();
    }
}
