/*
 * Last step of the network-error chain: it reaches the activity through the delayed runnable and
 * its listener and hides the snack.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class HideNetworkProgressRunnable implements Runnable {
    final DelayedHideNetworkProgressRunnable parent;

    HideNetworkProgressRunnable(DelayedHideNetworkProgressRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.owner.activity.hideSnack();
    }
}
