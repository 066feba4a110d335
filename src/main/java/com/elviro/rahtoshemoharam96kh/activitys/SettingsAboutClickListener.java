/*
 * Opens About with name set to "paj", then finishes Settings.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

class SettingsAboutClickListener implements View.OnClickListener {
    final Settings settings;

SettingsAboutClickListener(Settings settings) {
    this.settings = settings;
}

@Override
public void onClick(View view) {
    Intent intent = new Intent(settings, About.class);
    intent.putExtra("name", "paj");
    intent.setFlags
(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    settings.startActivity(intent);
    // Finishing here removes Settings from the back stack behind About.
    settings.finish();
}
}
