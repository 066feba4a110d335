/*
 * Refreshes the splash screen's local databases in the background, then opens the first page. On
 * the worker thread it copies databases from assets and loads the stored user into G. Back on the
 * main thread it seeds default settings and four colours, then posts a launch delayed by 3000 ms.
 */
package com.elviro.rahtoshemoharam96kh;

import HelperClass.AppDatabaseHelper;

import android.os.AsyncTask;

import java.io.IOException;
import java.util.ArrayList;

class DatabaseLoadTask extends AsyncTask<Void, Integer, Void> {

	final Splash splash;

	DatabaseLoadTask(Splash splash) {
		super();
		this.splash = splash;
	}

	@Override
	protected void onPreExecute() {

	}

	@Override
	protected Void doInBackground(Void... params) {

		try {
			// Splash clears dbCopyNeeded after a version upgrade, which skips the pajohan.db copy.
			// detail.db is recopied below whatever this flag holds.
			if (splash.dbCopyNeeded) {
				splash.copyDatabaseFromAssets("pajohan.db");
			}
			AppDatabaseHelper helper = new AppDatabaseHelper(splash);
			ArrayList<String> authData = helper.getUser();
			G.username = authData.get(0);
			G.token = authData.get(1);

			splash.copyDatabaseFromAssets("detail.db");

		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		splash.helper = new AppDatabaseHelper(splash);
		splash.helper.insertDefaultSetting();

		splash.helper.initSettings();

		splash.helper.insertColor("#ffdc8e", "1");

		splash.helper.insertColor("#fcb495", "2");

		splash.helper.insertColor("#c0e09b", "3");

		splash.helper.insertColor("#8ae1eb", "4");

		new android.os.Handler().postDelayed(new LaunchFirstPageTask(this), 3000);

	}

}
