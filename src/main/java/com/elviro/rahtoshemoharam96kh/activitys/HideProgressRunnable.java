/*
 * Last link of the server-error chain: it walks back through DelayedHideProgressRunnable and
 * ServerErrorListener to hide the activity's snack.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class HideProgressRunnable implements Runnable {
    final DelayedHideProgressRunnable parent;

    HideProgressRunnable(DelayedHideProgressRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.owner.activity.hideSnack();
    }
}
