/*
 * Saves the sync switch to the settings table of pajohan.db as '1' when checked and '0' otherwise,
 * opening and closing the database per change.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.widget.CompoundButton;

class SettingsSyncCheckListener implements CompoundButton.OnCheckedChangeListener {

    final Settings settings;

    SettingsSyncCheckListener(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean status) {
        String isSync = "0";
        if (status) isSync = "1";
        settings.database = settings.openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
        // The UPDATE has no WHERE clause, so all rows receive the value.
        settings.database.execSQL("UPDATE settings SET sync='" + isSync + "'");
        settings.database.close();
    }
}
