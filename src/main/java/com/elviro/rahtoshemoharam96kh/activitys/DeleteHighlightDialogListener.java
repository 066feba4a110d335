/*
 * Applies the same delete marking as the popup variant, but from a dialog: action becomes delete,
 * uploaded 0, the record goes to updateHighlite and the dialog is dismissed, with no redraw of the
 * page text here.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Dialog;
import android.view.View;

class DeleteHighlightDialogListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;
    final Dialog dialog;

    DeleteHighlightDialogListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight, Dialog dialog) {
        this.owner = owner;
        this.highlight = highlight;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        highlight.action = "delete";
        highlight.uploaded = 0;
        owner.activity.settingsStore.updateHighlite(highlight);
        dialog.dismiss();
    }
}
