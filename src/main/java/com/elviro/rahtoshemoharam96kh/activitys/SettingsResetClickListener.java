/*
 * Click handler that opens the reset dialog of Settings through showResetDialog.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

class SettingsResetClickListener implements View.OnClickListener {
    final Settings settings;

SettingsResetClickListener(Settings settings) {
    this.settings = settings;
}

@Override
public void onClick(View view) {
    settings.showResetDialog();
}
}
