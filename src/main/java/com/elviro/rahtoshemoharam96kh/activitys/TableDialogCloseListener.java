/*
 * Close button for the table dialog. A click dismisses the dialog given at construction; the
 * adapter reference is kept but not used.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Dialog;
import android.view.View;

class TableDialogCloseListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final Dialog dialog;

    TableDialogCloseListener(BookPagerAdapter owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
};
