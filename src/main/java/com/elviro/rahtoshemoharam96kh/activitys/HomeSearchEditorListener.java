/*
 * Runs a search from the first page's search box on any editor action, opening the Search screen
 * with the trimmed text as "word".
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.elviro.rahtoshemoharam96kh.R;

class HomeSearchEditorListener implements TextView.OnEditorActionListener {
    FirstPageColected activity;

    HomeSearchEditorListener(FirstPageColected activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // At least three characters are needed after trimming: " ab " gives "ab", which has length
        // 2, so only the toast shows.
        if (this.activity.searchEdit.getText().toString().trim().length() > 2) {
            Intent searchIntent = new Intent(this.activity, Search.class);
            searchIntent.putExtra("word", this.activity.searchEdit.getText().toString().trim());
            activity.startActivity(searchIntent);
        } else {
            Toast.makeText(activity, this.activity.getString(R.string.search_enter_text), Toast.LENGTH_LONG).show();
        }
        // Always returns true, so the action is consumed either way.
        return true;
    }
}
