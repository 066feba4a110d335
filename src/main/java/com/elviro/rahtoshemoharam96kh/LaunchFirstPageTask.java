/*
 * Runnable posted by DatabaseLoadTask that opens FirstPageColected from the splash activity. It
 * then finishes the splash so the splash leaves the back stack.
 */
package com.elviro.rahtoshemoharam96kh;

import android.content.Intent;

import com.elviro.rahtoshemoharam96kh.activitys.FirstPageColected;

class LaunchFirstPageTask implements Runnable {
	private final DatabaseLoadTask task;

	LaunchFirstPageTask(DatabaseLoadTask task) {
		this.task = task;
	}

	@Override
	public void run() {

		Intent i = new Intent(task.splash, FirstPageColected.class);
		task.splash.startActivity(i);

		task.splash.finish();
	}
}
