package com.elviro.rahtoshemoharam96kh;

import android.content.Intent;

import com.elviro.rahtoshemoharam96kh.activitys.FirstPageColected;

/**
 * Posted by the splash screen, when no database needs loading, to move on to the first page.
 */
class LaunchWithoutLoadTask implements Runnable {
    final Splash activity;

    LaunchWithoutLoadTask(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The splash activity is the Intent's context and no flags are set, so FirstPageColected
        // opens as a normal activity on top.
        activity.startActivity(new Intent(activity, FirstPageColected.class));
        // Finishing after the launch removes the splash screen from the back stack. Pressing back
        // on the first page then leaves the app instead of returning to the splash.
        activity.finish();
    }
}
