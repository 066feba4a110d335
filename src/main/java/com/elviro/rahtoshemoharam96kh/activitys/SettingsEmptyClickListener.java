/*
 * Click handler whose onClick does nothing; a view given it takes clicks without any effect.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;

class SettingsEmptyClickListener implements View.OnClickListener {
    final Settings settings;

SettingsEmptyClickListener(Settings settings) {
    this.settings = settings;
}

@Override
public void onClick(View view) {
}
}
