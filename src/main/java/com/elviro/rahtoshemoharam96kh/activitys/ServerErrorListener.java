/*
 * Reports a Volley error with the server-not-found snack, then runs DelayedHideProgressRunnable on
 * the UI thread to remove it after about a second.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elviro.rahtoshemoharam96kh.R;

class ServerErrorListener implements Response.ErrorListener {
    final BookPagerAdapter owner;

    ServerErrorListener(BookPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The current snack is hidden first, so the error message replaces it.
        owner.activity.hideSnack();
        owner.activity.showSnack(owner.activity.getResources().getString(R.string.server_not_find));
        owner.activity.runOnUiThread(new DelayedHideProgressRunnable(this));
    }
}
