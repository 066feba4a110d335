/*
 * Confirms a reset from Settings. It writes fixed values to the font_name, orrient, bright, sync,
 * share and show_type columns of pajohan.db, then returns to FirstPageColected with G.gridColumns
 * and dismisses the dialog.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

class SettingsConfirmClickListener implements View.OnClickListener {
    final Settings settings;
    final Dialog dialog;

SettingsConfirmClickListener(Settings settings, Dialog dialog) {
    this.settings = settings;
    this.dialog = dialog;
}

@Override
public void onClick(View view) {
    settings.database = settings.openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
    // Every row of settings is updated, since there is no WHERE clause. For example, font_name
    // becomes 'yekan' and show_type becomes '2'.
    settings.database.execSQL("UPDATE settings SET font_name='yekan',orrient='0',bright='1',sync='1',share='1',show_type='2'");
    settings.database.close();
    settings.finish();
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
    dialog.dismiss();
    settings.finish();
}
}
