/*
 * Shows and edits app settings. The screen reads flags from the first row of the settings table in
 * pajohan.db into three checkboxes and reads the saved language from default shared preferences
 * into a spinner. Click and change listeners receive this activity. setLocale switches the default
 * locale and the resource configuration of the base context. Back returns to the reader when a
 * "from" extra is present, otherwise to the first page, and showResetDialog asks for confirmation
 * before a reset.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.rey.material.widget.CheckBox;

import java.util.Locale;

public class Settings extends android.support.v7.app.AppCompatActivity {

    SQLiteDatabase database;
    Bundle extras;
    CheckBox brightCheck, shareCheck, syncCheck;
    int fontPosition = 0, langPosition = 0;
    TextView supportText, callSupportView, aboutPajView, helpView, accountDetailView;
    Button resetButton;
    /**
     * Changes both Locale.getDefault() for the process and the base context's resources; views
     * already inflated keep their old strings until they are recreated.
     */
    public void setLocale(String lang) {

        Configuration config = getBaseContext().getResources().getConfiguration();
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
    }

    @Override
    public void onBackPressed() {
        // A "from" extra marks entry from the reader; book_id is passed back so Showbook reopens
        // the same book, with CLEAR_TOP dropping the activities above it.
        if (extras != null && extras.getString("from") != null) {
            Intent intent = new Intent(this, Showbook.class);
            intent.putExtra("book_id", extras.getString("book_id"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Intent intent;
            if (getIntent().getExtras() != null && getIntent().getExtras().get("main") != null)
                intent = new Intent(this, FirstPageColected.class);
            else
                intent = new Intent(this, FirstPageColected.class);
            // select_tab hands G.gridColumns to the first page.
            intent.putExtra("select_tab", G.gridColumns);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        }
        // Reached on both paths, so Settings never stays on the back stack after back is pressed.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_settings);
        setSupportActionBar(
                (Toolbar) findViewById(R.id.toolbar));
        // Cached for onBackPressed; it is null when the intent carries no extras, which the back
        // handler checks.
        extras = getIntent().getExtras();
        final TextView noskheh = (TextView) findViewById(R.id.noskheh);
        noskheh.setTypeface(G.bodyFont);
        // Rewrites whatever text the layout gave this view with Persian digits.
        noskheh.setText(G.toPersianDigits(noskheh.getText().toString()));

        ((TextView) findViewById(R.id.setting_title)).setTypeface(G.bodyFont);

        ((TextView) findViewById(R.id.setting_lang)).setTypeface(G.bodyFont);

        setTitle(getString(R.string.settings));

        supportText = (TextView) findViewById(R.id.support_text);
        callSupportView = (TextView) findViewById(R.id.call_support);
        aboutPajView = (TextView) findViewById(R.id.about_paj);
        helpView = (TextView) findViewById(R.id.help);
        accountDetailView = (TextView) findViewById(R.id.account_detail);

        supportText.setTypeface(G.bodyFont);
        callSupportView.setTypeface(G.bodyFont);
        aboutPajView.setTypeface(G.bodyFont);
        helpView.setTypeface(G.bodyFont);
        accountDetailView.setTypeface(G.bodyFont);


        callSupportView.setOnClickListener(new SettingsNoopClickListener(this));
        aboutPajView.setOnClickListener(new SettingsAboutClickListener(this));
        helpView.setOnClickListener(new HelpClickListener(this));
        accountDetailView.setOnClickListener(new SettingsEmptyClickListener(this));

        Spinner lang = (Spinner) findViewById(R.id.lang);
        Configuration config = getBaseContext().getResources().getConfiguration();

        String[] items = getResources().getStringArray(R.array.lang);
        SettingsSpinnerAdapter langAdapter = new SettingsSpinnerAdapter(this, Settings.this, 0, items);
        lang.setAdapter(langAdapter);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Saved language to spinner position: "fa" gives 0, "ar" gives 1, and anything else,
        // including a missing value read as "", falls back to 0.
        switch (sharedPref.getString("LANG", "")) {
            case "fa":
                lang.setSelection(0);
                break;
            case "ar":
                lang.setSelection(1);
                break;
            default:
                lang.setSelection(0);

        }
        lang.setOnItemSelectedListener(new SettingsLanguageSelectedListener(this));

        String[] fontItems = getResources().getStringArray(R.array.fonts);
        SettingsSpinnerAdapter fontAdapter = new SettingsSpinnerAdapter(this, this.getApplicationContext(), 0, fontItems);

        String[] orientItems = {getString(R.string.orient1), getString(R.string.orient2), getString(R.string.orient3)};
        PlainSpinnerAdapter orientAdapter = new PlainSpinnerAdapter(this, this.getApplicationContext(), 0, orientItems);

        // Expects the settings table to have at least one row with non-null bright, sync and share
        // columns; on an empty table the getString calls below would throw.
        database = openOrCreateDatabase("pajohan.db", MODE_PRIVATE, null);
        Cursor dataset = database.rawQuery("SELECT * FROM settings", null);


        dataset.moveToFirst();
        brightCheck = (CheckBox) findViewById(R.id.bright);
        brightCheck.setTypeface(G.bodyFont);
        // "1" means checked; any other stored value leaves the box unchecked.
        if (dataset.getString(dataset.getColumnIndex("bright")).equals("1"))
            brightCheck.setChecked(true);
        else
            brightCheck.setChecked(false);

        syncCheck = (CheckBox) findViewById(R.id.sync);
        syncCheck.setTypeface(G.bodyFont);
        if (dataset.getString(dataset.getColumnIndex("sync")).equals("1"))
            syncCheck.setChecked(true);
        else
            syncCheck.setChecked(false);

        shareCheck = (CheckBox) findViewById(R.id.share);
        shareCheck.setTypeface(G.bodyFont);
        if (dataset.getString(dataset.getColumnIndex("share")).equals("1"))
            shareCheck.setChecked(true);
        else
            shareCheck.setChecked(false);

        // Listeners are attached only after every initial setChecked call, so loading the stored
        // values does not fire them.
        brightCheck.setOnCheckedChangeListener(new SettingsBrightCheckListener(this));

        syncCheck.setOnCheckedChangeListener(new SettingsSyncCheckListener(this));

        shareCheck.setOnCheckedChangeListener(new SettingsShareCheckListener(this));

        // The database field is closed here and can't be reused after onCreate without being
        // reopened.
        dataset.close();
        database.close();

        ImageView back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new SettingsBackClickListener(this));

        resetButton = (Button) findViewById(R.id.reset);
        resetButton.setTypeface(G.bodyFont);
        resetButton.setOnClickListener(new SettingsResetClickListener(this));
    }

    /**
     * Reuses the new_ver dialog layout with the restor text. The "no" button goes to
     * DialogDismissListener and the "yes" button goes to SettingsConfirmClickListener, and both
     * get this dialog.
     */
    public void showResetDialog() {

        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.new_ver);

        TextView button = (TextView) dialog.findViewById(R.id.new_ver_yes);
        button.setTypeface(G.footerFont);
        TextView cancelButton = (TextView) dialog.findViewById(R.id.new_ver_no);
        cancelButton.setTypeface(G.footerFont);
        TextView textView = (TextView) dialog.findViewById(R.id.new_ver_text);
        textView.setTypeface(G.bodyFont);
        textView.setText(getString(R.string.restor));

        ((TextView) dialog.findViewById(R.id.new_ver_no)).setOnClickListener(new DialogDismissListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.new_ver_yes)).setOnClickListener(new SettingsConfirmClickListener(this, dialog));
        dialog.show();
    }

}
