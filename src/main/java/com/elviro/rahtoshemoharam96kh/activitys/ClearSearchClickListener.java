/*
 * Leaves search mode on the list screen. It restores the title and search button, hides and
 * empties the search box, runs the section search with an empty query, makes the favorite button
 * clickable again and hides the keyboard.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import tree.BookSectionFragment;

class ClearSearchClickListener implements View.OnClickListener {
    Lists activity;

    ClearSearchClickListener(Lists activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.titleView.setVisibility(View.VISIBLE);
        activity.searchButton.setVisibility(View.VISIBLE);
        activity.searchEdit.setVisibility(View.GONE);
        activity.searchEdit.setText("");
        // The static callback must already be set when this runs, and it is given an empty query.
        BookSectionFragment.searchCallback.search("");
        activity.searchExitButton.setVisibility(View.GONE);
        this.activity.favoriteButton.setClickable(true);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);

    }
}
