/*
 * Builds a view with login and no-book texts drawn in a typeface chosen from the font_name in the
 * first settings row of pajohan.db. It also attaches a click listener to the ok layout.
 */
package com.elviro.rahtoshemoharam96kh;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NotLoginFragment extends Fragment {
	Typeface typeface;
	TextView loginText, noBookText;
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The settings table needs at least one row whose font_name is non-null. A null name makes
		// the string switch throw a NullPointerException.
		SQLiteDatabase db = getActivity().openOrCreateDatabase("pajohan.db", getActivity().MODE_PRIVATE, null);

		Cursor cursor = db.rawQuery("SELECT * FROM settings", null);
		cursor.moveToFirst();
		String typefaceName = cursor.getString(cursor.getColumnIndex("font_name"));

		// Each known name maps to an asset under fonts/, and "def" maps to the system default. Any
		// other name leaves typeface at its previous value, which is null on a fresh instance.
		switch (typefaceName) {
		case "def":
			typeface = Typeface.DEFAULT;
			break;
		case "mitra":
			typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/mitra.ttf");
			break;
		case "yekan":
			typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/yekan.ttf");

			break;
		case "droid":
			typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/droid.ttf");
			break;
		case "zar":
			typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/zar.ttf");
			break;
		case "nasim":
			typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/nasim.ttf");
			break;
		case "adob":
			typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/adob.ttf");
			break;

		default:
			break;

		}
		// The cursor and database are closed before inflating because only the font name was
		// needed from them.
		cursor.close();
		db.close();
		rootView = inflater.inflate(R.layout.fragment_not_login, container, false);
		loginText = (TextView) rootView.findViewById(R.id.logintext);
		noBookText = (TextView) rootView.findViewById(R.id.nobook);

		loginText.setTypeface(typeface);
		noBookText.setTypeface(typeface);

		LinearLayout clickable = (LinearLayout) rootView.findViewById(R.id.ok);
		clickable.setOnClickListener(new NotLoginClickListener(this));

		return rootView;
	}

}
