/*
 * Send-button handler for BugsReport. It checks the inputs, hides the keyboard and disables the
 * send controls. It then passes the trimmed comment and the chosen bug type's id to
 * sendFaultReport.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.elviro.rahtoshemoharam96kh.R;

import java.util.ArrayList;

class SubmitBugClickListener implements View.OnClickListener {
    final BugsReport report;
    final ArrayList bugTypes;

    SubmitBugClickListener(BugsReport report, ArrayList bugTypes) {
        this.report = report;
        this.bugTypes = bugTypes;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order. No chosen type shows a toast, an empty trimmed comment returns
        // silently, and an already sent report returns.
        if (report.selectedIndex < 0) { android.widget.Toast.makeText(report, R.string.bug_type_select, android.widget.Toast.LENGTH_SHORT).show(); return; }
        if (report.commentText.getText().toString().trim().isEmpty()) return;
        if (report.reportSent) return;

        // The keyboard is hidden only when some view holds focus, since its window token is
        // needed.
        View view = report.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) report.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Both send controls are disabled and tinted before sending, so further taps do nothing.
        // selectedIndex must be below bugTypes.size().
        report.sendBugView.setEnabled(false);
        report.sendBugCard.setEnabled(false);
        report.sendBugCard.setBackgroundColor(report.getResources().getColor(R.color.colorPrimary_deselect_alpha));
        report.sendFaultReport(report.commentText.getText().toString().trim(),
                ((HelperClass.BugType) bugTypes.get(report.selectedIndex)).id);
    }
}
