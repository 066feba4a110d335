/*
 * Back button on Settings. It goes to Showbook for the stored book_id when the opening extras hold
 * a from value, and otherwise to FirstPageColected with G.gridColumns as select_tab. Settings
 * finishes in both cases.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

class SettingsBackClickListener implements View.OnClickListener {
    final Settings settings;

SettingsBackClickListener(Settings settings) {
    this.settings = settings;
}

@Override
public void onClick(View view) {
    // Checking extras for null first sends a screen opened without extras down the home route.
    if (settings.extras != null && settings.extras.getString("from") != null) {
        Intent intent = new Intent(settings, Showbook.class);
        intent.putExtra("book_id", settings.extras.getString("book_id"));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        settings.startActivity(intent);
    } else {
        Intent intent;
        if (settings.getIntent().getExtras() != null && settings.getIntent().getExtras().get("main") != null) {
            intent = new Intent(settings, FirstPageColected.class);
        } else {
            intent = new Intent(settings, FirstPageColected.class);
        }
        intent.putExtra("select_tab", G.gridColumns);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        settings.startActivity(intent);
        settings.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
    settings.finish();
}
}
