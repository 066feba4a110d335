/*
 * Stores the chosen language under LANG in the default shared preferences and applies it with
 * setLocale. Position 0 selects fa, 1 selects ar, and any other position falls back to fa.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

class SettingsLanguageSelectedListener implements AdapterView.OnItemSelectedListener {
    final Settings settings;

SettingsLanguageSelectedListener(Settings settings) {
    this.settings = settings;
}

@Override
public void onItemSelected(AdapterView<?> parent, View view, int position, long idl) {

    switch (position) {
        case 0:
            // commit() writes at once, before setLocale runs.
            PreferenceManager.getDefaultSharedPreferences(settings.getApplicationContext()).edit().putString("LANG", "fa").commit();
            settings.setLocale("fa");
            break;

        case 1:
            PreferenceManager.getDefaultSharedPreferences(settings.getApplicationContext()).edit().putString("LANG", "ar").commit();
            settings.setLocale("ar");
            break;

        // Position 2, for example, lands here and behaves exactly like position 0.
        default:

            PreferenceManager.getDefaultSharedPreferences(settings.getApplicationContext()).edit().putString("LANG", "fa").commit();
            settings.setLocale("fa");
            break;
    }
}

/**
 * Nothing changes when the selection is cleared, so the stored language stays.
 */
@Override
public void onNothingSelected(AdapterView<?> parent) {
}
}
