/*
 * Cancel handler attached to FavoriteTask's progress dialog. Cancelling the dialog cancels the
 * Showbook's loadTask, with interruption allowed.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.DialogInterface;

class FavoriteCancelListener implements DialogInterface.OnCancelListener {
    final FavoriteTask owner;

    FavoriteCancelListener(FavoriteTask owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.book.loadTask.cancel(true);
    }
}
