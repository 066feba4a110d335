/*
 * Gives an EditText focus and asks the input method manager to show the soft keyboard for it with
 * SHOW_IMPLICIT.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ShowKeyboardRunnable implements Runnable {
    final BookPagerAdapter owner;
    final EditText editText;

    ShowKeyboardRunnable(BookPagerAdapter owner, EditText editText) {
        this.owner = owner;
        this.editText = editText;
    }

    @Override
    public void run() {
        // Focus comes first because showSoftInput expects the view it gets to be the one taking
        // input.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
