/*
 * On a failed Volley request it replaces any snack with the server-not-found message, then starts
 * the hide chain that clears it about a second later.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elviro.rahtoshemoharam96kh.R;

class NetworkErrorListener implements Response.ErrorListener {
    final BookPagerAdapter owner;

    NetworkErrorListener(BookPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.activity.hideSnack();
        owner.activity.showSnack(owner.activity.getResources().getString(R.string.server_not_find));
        owner.activity.runOnUiThread(new DelayedHideNetworkProgressRunnable(this));
    }
}
