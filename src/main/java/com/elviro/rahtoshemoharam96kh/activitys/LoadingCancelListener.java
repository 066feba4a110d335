/*
 * Cancel callback for the type-loading dialog; it keeps a reference to the task and does nothing
 * when the dialog is cancelled.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.DialogInterface;

class LoadingCancelListener implements DialogInterface.OnCancelListener {
    LoadBookTypesTask loadTask;

    LoadingCancelListener(LoadBookTypesTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {

    }
}
