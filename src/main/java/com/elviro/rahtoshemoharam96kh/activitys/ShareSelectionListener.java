/*
 * Shares the selected text through the system chooser as a plain-text ACTION_SEND intent.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;

class ShareSelectionListener implements android.view.View.OnClickListener {
    final HighlightPopup owner;

    ShareSelectionListener(HighlightPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        int s = owner.textView.getCursorSelection().getStart();
        int e = owner.textView.getCursorSelection().getEnd();
        String text = owner.textView.getText().toString()
                .substring(Math.min(s, e), Math.max(s, e));
        // When sharing is enabled, a separator line and a source line are appended. The source
        // line joins with slashes the popup's title text, the book state's name, and a fixed label
        // followed by the page view text.
        if (owner.host.activity.shareEnabled) {
            text += "\n_____________\n";
            text += owner.titleView.getText().toString() + "/" + owner.host.activity.bookState.name
                    + "/\u0635\u0641\u062d\u0647 " + owner.pageView.getText().toString();
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The subject is left empty, and the chooser title comes from R.string.share_text.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        owner.host.activity.startActivity(Intent.createChooser(sendIntent,
                owner.host.activity.getString(R.string.share_text)));
    }
}
