/*
 * Click handler with an empty onClick; it keeps a Settings reference but takes no action.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

class SettingsNoopClickListener implements View.OnClickListener {
    final Settings settings;

SettingsNoopClickListener(Settings settings) {
    this.settings = settings;
}

@Override
public void onClick(View view) {
}
}
