/*
 * Switches the list screen's header between its title and the search box, depending on whether the
 * box is currently gone.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleSearchClickListener implements View.OnClickListener {
    Lists activity;

    ToggleSearchClickListener(Lists activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.searchEdit.getVisibility() == View.GONE) {
            this.activity.titleView.setVisibility(View.GONE);
            this.activity.searchExitButton.setVisibility(View.VISIBLE);
            activity.searchEdit.setVisibility(View.VISIBLE);
            this.activity.searchButton.setVisibility(View.GONE);

            // Focus comes first so showSoftInput has a focused view to attach the keyboard to.
            activity.searchEdit.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.searchEdit, InputMethodManager.SHOW_IMPLICIT);

        } else {
            // Closing here keeps the typed text and leaves the keyboard and the search results as
            // they are, unlike the clear button's handler.
            activity.titleView.setVisibility(View.VISIBLE);
            activity.searchEdit.setVisibility(View.GONE);
            this.activity.searchExitButton.setVisibility(View.GONE);
        }
    }
}
