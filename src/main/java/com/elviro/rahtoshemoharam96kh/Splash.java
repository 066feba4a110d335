/*
 * Splash activity that decides at start-up whether the bundled databases must be reloaded. A
 * stored version of "1.0" or a database first-start flag of "1" sends it through DatabaseLoadTask,
 * which copies databases and then opens the first page. Otherwise LaunchWithoutLoadTask is posted
 * after 3000 ms.
 */
package com.elviro.rahtoshemoharam96kh;

import HelperClass.AppDatabaseHelper;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Splash extends AppCompatActivity {
	/**
	 * dbCopyNeeded controls whether DatabaseLoadTask recopies pajohan.db. A version upgrade clears
	 * it, and a first start sets it again.
	 */
	boolean dbUpgraded = false, dbCopyNeeded = true;
	AppDatabaseHelper helper;

	/**
	 * Deletes any existing file with that name, then copies the asset into the app's databases
	 * folder in 1024-byte chunks. The loop ends when read returns -1 at the end of the stream.
	 */
	void copyDatabaseFromAssets(String databaseName) throws IOException {

		InputStream myInput = getApplication().getAssets().open(databaseName);
		String outPath = "data/data/" + getPackageName() + "/databases/" + databaseName;

		new File("data/data/" + getPackageName() + "/databases/").mkdirs();

		File oldDb = new File(outPath);
		if (oldDb.exists())
			oldDb.delete();

		OutputStream myOutput = new FileOutputStream(outPath);

		byte[] buffer = new byte[1024];
		int length;
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.activity_splash);

		G.prefs = PreferenceManager.getDefaultSharedPreferences(Splash.this);

		// Example: with no stored version, the default "1.0" matches. detail.db is deleted,
		// dbUpgraded is set, and the pajohan.db copy is skipped unless first start is "1". "1.1"
		// is then stored so later launches skip this block.
		if (G.prefs.getString("version", "1.0").equalsIgnoreCase("1.0")) {

			File oldDb = new File("data/data/" + getPackageName() + "/databases/" + "detail.db");
			if (oldDb.exists()) {
				oldDb.delete();
			}

			dbUpgraded = true;
			dbCopyNeeded = false;
			G.prefsEditor = G.prefs.edit();
			G.prefsEditor.putString("version", "1.1");
			G.prefsEditor.commit();
			G.prefsEditor.apply();

		}

		new android.os.Handler().postDelayed(new TimerServiceStarter(Splash.this), 10000);

		helper = new AppDatabaseHelper(Splash.this);
		String firstStart = helper.getFirstStart();
		if (firstStart.length() > 0 && firstStart.equalsIgnoreCase("1")) {
			dbCopyNeeded = true;
		}

		if ((firstStart.length() > 0 && firstStart.equalsIgnoreCase("1")) || dbUpgraded) {
			G.splashEnabled = false;

			Log.d("pass", "paj_" + this.dbCopyNeeded);
			new DatabaseLoadTask(Splash.this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		} else {

			new android.os.Handler().postDelayed(new LaunchWithoutLoadTask(Splash.this), 3000);
		}

		try {
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			helper.checkVersionUpdate(info, this);
			helper.updateVersionName(info.versionName);

		} catch (Exception e1) {
		}

	}

}
