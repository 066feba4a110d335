/*
 * Application subclass that holds process-wide state in static fields and provides static helpers
 * used across the app. onCreate must run before the path fields are read. It turns booksDir and
 * thumbDir from bare names into absolute folders under external storage, creates them, and stores
 * the app context and inflater. The helpers load credentials from preferences or the database,
 * load fonts and the bright flag from the settings table, detect the network type, strip the
 * custom book markup, add thousands separators and convert between ASCII and Persian digits.
 */
package com.elviro.rahtoshemoharam96kh;

import HelperClass.AppDatabaseHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;

import java.io.File;
import java.util.ArrayList;

public class G extends Application {

	@Override
	@SuppressLint("NewApi")
	public void onCreate() {
		super.onCreate();
		// Crash reporting starts before the rest of the setup, so failures later in onCreate can
		// be reported.
		io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());

		appContext = getApplicationContext();
		layoutInflater = LayoutInflater.from(appContext);
		G.deviceId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

		final String appNameKey = G.this.getPackageName().substring(getPackageName().lastIndexOf(".") + 1, getPackageName().length());
		String appName = appNameKey.substring(0, 1).toUpperCase() + appNameKey.substring(1).toLowerCase();

		// Relies on booksDir still holding the bare name "Books". The result is
		// storageRoot/Android/data/<package>/Books. Running this a second time would nest the name
		// again.
		G.booksDir = G.storageRoot + File.separator + "Android" + File.separator + "data" + File.separator + getPackageName() + File.separator
				+ booksDir;
		G.downloadDir = G.booksDir;

		// Relies on thumbDir holding only its bare name, which turns it into <booksDir>/tumb.
		G.thumbDir = G.booksDir + File.separator + G.thumbDir;
		new File(G.booksDir).mkdirs();
		new File(G.thumbDir).mkdirs();
		gridColumns = 4;
		instance = this;

		Runtime.getRuntime().gc();
	}

	public static final Handler mainHandler = new Handler();
	public static String deviceId;
	public static SharedPreferences prefs;
	public static SharedPreferences.Editor prefsEditor;
	public static final String prefsName = "pajohan";
	public static final int bufferSize = 8192;

	public static final String className = G.class.getSimpleName();
	private static G instance;
	public static String cachedValue, pendingText = "";
	public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

	public static String storagePath = storageRoot;

	/**
	 * This stays a bare name until onCreate rewrites it to an absolute path, and fileExists
	 * depends on that.
	 */
	public static String booksDir = "Books"; // Books are saved here.
	public static String thumbDir = "tumb"; // Thumbnails are saved here.
	public static String downloadDir = "/donwload";
	public static boolean brightMode = false;
	public static boolean splashEnabled = true;
	public static boolean syncEnabled = true;
	public static int gridColumns = 4;

	public static boolean nightMode = true;

	public static boolean fullscreen = false;
	public static boolean keepScreenOn = true;

	public static int fontScale = 2;

	public static Typeface bodyFont;
	public static Typeface titleFont;
	public static Typeface headingFont;
	public static Typeface quranFont;
	public static Typeface hadithFont;
	public static Typeface footerFont;

	/**
	 * Returns the instance stored by onCreate, or null before onCreate has run.
	 */
	public static synchronized G getInstance() {
		return instance;
	}

	public static Context appContext;

	public static LayoutInflater layoutInflater;

	public static int delayMillis = 7000;

	/**
	 * Inserts a comma after every third character counted from the right, never before the first
	 * character. Example "1234567": the counter reaches 3 at '5', giving ",567", and 6 at '2',
	 * giving ",234,567". At 7 it equals the length, so no leading comma is added: "1,234,567".
	 * Every character is treated as a digit.
	 */
	public static String addThousandsSeparators(String numberString) {
		int totalChars = 1;
		char[] charArray = numberString.toCharArray();
		String formattedValue = "";
		for (int i = charArray.length - 1; i >= 0; i--) {
			formattedValue = charArray[i] + formattedValue;
			if (totalChars % 3 == 0 && totalChars != 1 && totalChars != charArray.length) {
				formattedValue = "," + formattedValue;
			}
			totalChars = totalChars + 1;
		}
		return formattedValue;

	}

	public static int modeNone = 0, modeSingle = 1, modeDefault = 0;
	public static String username = "", token = "";

	/**
	 * Preferences are read first, and the database user row is used only when either value is
	 * still empty. When prefs is null, the current static values are checked instead. getUser must
	 * return the name at index 0 and the token at index 1.
	 */
	public static void loadCredentials(Activity context) {

		AppDatabaseHelper helper = new AppDatabaseHelper(context);
		if (prefs != null) {

			username = prefs.getString("username", "");
			token = prefs.getString("token", "");
		}
		if (username.length() < 1 || token.length() < 1) {
			ArrayList<String> authData = helper.getUser();

			username = authData.get(0);
			token = authData.get(1);
		}
	}

	/**
	 * Reads the first settings row of pajohan.db. The table needs at least one row with a bright
	 * column, or the read further down throws. Every font field gets a typeface built from the
	 * same asset, fonts/font.ttf.
	 */
	public static void loadSettingsAndFonts(Context context) {

		SQLiteDatabase db = context.openOrCreateDatabase("pajohan.db", context.MODE_PRIVATE, null);

		Cursor cursor = db.rawQuery("SELECT * FROM settings", null);
		cursor.moveToFirst();

		Typeface regularTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		Typeface boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");

		Typeface headingTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");
		Typeface footerTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/font.ttf");

		String quranFontPath = "fonts/font.ttf";

		String hadithFontPath = "fonts/font.ttf";

		bodyFont = regularTypeface;
		titleFont = boldTypeface;
		headingFont = headingTypeface;
		quranFont = Typeface.createFromAsset(context.getAssets(), quranFontPath);
		hadithFont = Typeface.createFromAsset(context.getAssets(), hadithFontPath);
		footerFont = footerTypeface;
		// This only ever switches brightMode on. Any value other than "1" keeps the previous
		// value.
		if (cursor.getString(cursor.getColumnIndex("bright")).equals("1"))
			brightMode = true;

		cursor.close();
		db.close();

	}

	/**
	 * Returns wifiType (1), mobileType (2) or noNetworkType (0). A null context also returns 0, so
	 * callers cannot tell it apart from having no connection.
	 */
	public static int getNetworkType(Context mContext) {
		if (mContext == null) {
			return 0;
		}
		ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (activeNetwork != null) {
			if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
				return G.wifiType;
			} else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
				return G.mobileType;
			} else {
				return G.noNetworkType;
			}
		} else {
			return G.noNetworkType;
		}
	}

	public static int wifiType = 1;
	public static int mobileType = 2;
	public static int noNetworkType = 0;

	public static String cleanHtmlTags(String text) {

		// Page-number tags are removed before the digits are converted because \d in a Java regex
		// matches only ASCII digits by default. The two PageTag patterns differ only in allowing
		// whitespace around the number. Tags not listed here pass through unchanged.
		text = text.replace("</TdTag>", "")
				.replace("<TdTag>", "")
				.replace("</ParagraphTag>", "")
				.replace("<ParagraphTag>", "")
				.replace("<BookNameTag>", "")
				.replace("</BookNameTag>", "")
				.replace("<Paragraph>", "")
				.replace("</Paragraph>", "")
				.replace("<IndexTag>", "")
				.replace("</IndexTag>", "")
				.replace("<Parvaragh>", "")
				.replace("</Parvaragh>", "")
				.replace("<hr/>", "")
				.replace("<hr />", "")
				.replace("</PavaraghTag>", "")
				.replace("<PavaraghTag>", "")
				.replace("<UnderTitleTag1>", "")
				.replace("</UnderTitleTag1>", "")
				.replace("<UnderTitleTag2>", "")
				.replace("</UnderTitleTag2>", "")
				.replace("<UnderTitleTag3>", "")
				.replace("</UnderTitleTag3>", "")
				.replace("<UnderTitleTag4>", "")
				.replace("</UnderTitleTag4>", "")
				.replace("<TitleTag>", "")
				.replace("</TitleTag>", "")
				.replace("<QuranTag>", "")
				.replace("</QuranTag>", "")
				.replace("<HadithTag>", "")
				.replace("</HadithTag>", "")
				.replace("<BeinMesra>", "")
				.replace("<SherTag>", "")
				.replace("</SherTag>", "")
				.replaceAll("\\<PageTag\\>\\d*\\<\\/PageTag\\>", "")
				.replaceAll("<PageTag>\\s*\\d*\\s*</PageTag>", "")
				.replace("1", "۱")
				.replace("2", "۲")
				.replace("3", "۳")
				.replace("4", "۴")
				.replace("5", "۵")
				.replace("6", "۶")
				.replace("7", "۷")
				.replace("8", "۸")
				.replace("9", "۹")
				.replace("0", "۰")
				.replaceAll("\n", "<br>");

		// Each loop repeats until no such pair is left, which collapses runs of breaks separated
		// by up to three spaces.
		while (text.indexOf("<br> <br>") >= 0)
			text = text.replaceAll("<br> <br>", "<br>");
		while (text.indexOf("<br>  <br>") >= 0)
			text = text.replaceAll("<br>  <br>", "<br>");
		while (text.indexOf("<br>   <br>") >= 0)
			text = text.replaceAll("<br>   <br>", "<br>");
		while (text.indexOf("<br><br>") >= 0)
			text = text.replaceAll("<br><br>", "<br>");

		// Every remaining <br> is dropped, so newlines in the input end up removed rather than
		// kept as breaks.
		text = text.replaceAll("<br>", "");

		if (text.indexOf("<br>") == 0) {
			text = text.substring(4);
		}

		return text;

	}

	public static boolean fileExists(String fileId) {
		File file = new File(booksDir + File.separator + fileId);
		return file.exists();
	}

	/**
	 * Maps ASCII 0-9 to the Persian digit characters one digit at a time. A null input returns an
	 * empty string instead of throwing.
	 */
	public static String toPersianDigits(String string) {
		if (string == null) {
			return "";
		}
		return string.replace("1", "۱").replace("2", "۲").replace("3", "۳").replace("4", "۴").replace("5", "۵")
				.replace("6", "۶").replace("7", "۷").replace("8", "۸").replace("9", "۹").replace("0", "۰");
	}

	public static String toEnglishDigits(String string) {
		if (string == null) {
			return "";
		}
		return string.replace("۱", "1").replace("۲", "2").replace("۳", "3").replace("۴", "4").replace("۵", "5")
				.replace("۶", "6").replace("۷", "7").replace("۸", "8").replace("۹", "9").replace("۰", "0");
	}

}
