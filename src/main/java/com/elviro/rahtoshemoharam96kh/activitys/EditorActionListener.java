/*
 * Editor action handler for the adapter that never consumes the action: returning false leaves the
 * default handling of the IME action in place.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.KeyEvent;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    final BookPagerAdapter owner;

    EditorActionListener(BookPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
