/*
 * Runs on the UI thread after a network error and schedules HideNetworkProgressRunnable one second
 * later, so the error snack stays up that long.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Handler;

class DelayedHideNetworkProgressRunnable implements Runnable {
    final NetworkErrorListener parent;

    DelayedHideNetworkProgressRunnable(NetworkErrorListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new HideNetworkProgressRunnable(this), 1000);
    }
}
