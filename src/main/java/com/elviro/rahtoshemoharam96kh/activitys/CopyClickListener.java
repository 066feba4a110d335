package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.elviro.rahtoshemoharam96kh.R;

/**
 * Puts the highlighted text on the system clipboard and confirms this with a long toast.
 */
class CopyClickListener implements View.OnClickListener {
    final BookPagerAdapter owner;
    final HelperClass.HighliteInfo highlight;

    CopyClickListener(BookPagerAdapter owner, HelperClass.HighliteInfo highlight) {
        this.owner = owner;
        this.highlight = highlight;
    }

    @Override
    public void onClick(View v) {
        String copiedText = highlight.text;
        // gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("copy_text", copiedText);
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
        Toast.makeText(owner.activity, owner.activity.getString(R.string.copy), Toast.LENGTH_LONG).show();
    }
}
