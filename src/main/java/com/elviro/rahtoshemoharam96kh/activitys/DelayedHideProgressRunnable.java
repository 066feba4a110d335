/*
 * Run on the UI thread by ServerErrorListener, it queues HideProgressRunnable 1000 ms later, so
 * the error snack shows for about a second.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Handler;

class DelayedHideProgressRunnable implements Runnable {
    final ServerErrorListener parent;

    DelayedHideProgressRunnable(ServerErrorListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        new Handler().postDelayed(new HideProgressRunnable(this), 1000);
    }
}
