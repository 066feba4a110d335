/*
 * Handles the back button of the report screen. When a source name was passed in, it only closes
 * the screen; otherwise it reopens the first page on the stored tab and then closes.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

class BackButtonClickListener implements View.OnClickListener {
    final BugsReport report;

    BackButtonClickListener(BugsReport report) {
        this.report = report;
    }

    @Override
    public void onClick(View v) {
        if (report.sourceName !=null) {
            report.finish();
        } else {
            Intent i = new Intent(report, FirstPageColected.class);
            i.putExtra("select_tab", G.gridColumns);
            // CLEAR_TOP clears any activities above an existing FirstPageColected instance instead
            // of stacking a new copy on top of them.
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            report.startActivity(i);
            report.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            report.finish();
        }
    }
};
