/*
 * When run, broadcasts an Intent whose component is timerService, built from the Splash activity's
 * application context.
 */
package com.elviro.rahtoshemoharam96kh;

import android.content.Intent;

import service.timerService;

class TimerServiceStarter implements Runnable {
    final Splash activity;

    TimerServiceStarter(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity.getApplicationContext(),  timerService.class);
        activity.sendBroadcast(intent);
    }
}
