/*
 * Runnable posted by CopySelectionListener that hides the activity's snack message when it runs.
 * It reaches the activity through the listener's popup and host.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

class DelayedCopyRunnable implements Runnable {
    final CopySelectionListener copyListener;

    DelayedCopyRunnable(CopySelectionListener copyListener) {
        this.copyListener = copyListener;
    }

    @Override
    public void run() {
        copyListener.owner.host.activity.hideSnack();
    }
}
