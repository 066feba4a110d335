package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Handler;

/**
 * Waits 1000 ms and then hides the progress indicator.
 */
class ShowNetworkErrorRunnable implements Runnable {
    final NetworkErrorListener parent;

    ShowNetworkErrorRunnable(NetworkErrorListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new HideNetworkProgressRunnable(this), 1000);
    }
}
