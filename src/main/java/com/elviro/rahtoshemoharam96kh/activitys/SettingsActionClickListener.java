package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

/**
 * Opens the reset dialog from the settings screen.
 */
class SettingsActionClickListener implements View.OnClickListener {
    final Settings settings;

SettingsActionClickListener(Settings settings) {
    this.settings = settings;
}

@Override
public void onClick(View view) {
    settings.showNewVerDialog();
}
}
