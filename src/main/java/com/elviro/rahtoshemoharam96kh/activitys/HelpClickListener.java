package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

/**
 * Opens About on the app's own page (about.html) and closes Settings, as the about line does for
 * the publisher's page.
 */
class HelpClickListener implements View.OnClickListener {
    final Settings settings;

HelpClickListener(Settings settings) {
    this.settings = settings;
}

@Override
public void onClick(View view) {
    Intent intent = new Intent(settings, About.class);
    intent.putExtra("name", "app");
    // If an About is already on the stack, CLEAR_TOP reuses it and closes the activities above it.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    settings.startActivity(intent);
    // Settings closes, so back from About does not return to it.
    settings.finish();
}
}
