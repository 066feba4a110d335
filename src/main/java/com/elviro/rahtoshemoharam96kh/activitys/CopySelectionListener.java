/*
 * Copies the selected text to the system clipboard as plain text and shows a snack message.
 * DelayedCopyRunnable hides the message one second later.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

class CopySelectionListener implements android.view.View.OnClickListener {
    final HighlightPopup owner;

    CopySelectionListener(HighlightPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int s = owner.textView.getCursorSelection().getStart();
        int e = owner.textView.getCursorSelection().getEnd();
        // Start can lie after end for a backward selection, so min and max put them in order. For
        // example, start 40 and end 12 copy characters 12 through 39.
        String text = owner.textView.getText().toString()
                .substring(Math.min(s, e), Math.max(s, e));
        ClipboardManager clipboard = (ClipboardManager) owner.host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("copy_text", text);
        clipboard.setPrimaryClip(clip);
        owner.host.activity.showSnack(owner.host.activity.getString(R.string.copy));
        // The Handler binds to the looper of the thread handling the click, and the snack is
        // hidden 1000 ms later.
        new Handler().postDelayed(new DelayedCopyRunnable(this), 1000);
    }
}
