/*
 * Click handler that only dismisses the dialog it was built with; the Settings screen beneath it
 * stays as it is.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final Settings settings;
    final Dialog dialog;

DialogDismissListener(Settings settings, Dialog dialog) {
    this.settings = settings;
    this.dialog = dialog;
}

@Override
public void onClick(View v) {
    dialog.dismiss();
}
}
