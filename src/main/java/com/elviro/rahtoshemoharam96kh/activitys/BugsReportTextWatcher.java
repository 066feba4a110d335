/*
 * Keeps the bug report's send control in step with the comment field: enabled with the primary
 * color while the field has text, and disabled with a faded color while it is empty.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.text.Editable;
import android.text.TextWatcher;

import com.elviro.rahtoshemoharam96kh.R;

class BugsReportTextWatcher implements TextWatcher {
   final BugsReport activity;

   BugsReportTextWatcher(BugsReport bugsreport) {
      activity = bugsreport;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // Length above zero is the only check, so a single space is enough to enable sending.
      if(activity.commentText.getText().length() > 0) {
         activity.sendBugView.setEnabled(true);
         activity.sendBugCard.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary));
      }
      else {
         activity.sendBugView.setEnabled(false);
         activity.sendBugCard.setBackgroundColor(activity.getResources().getColor(R.color.colorPrimary_deselect_alpha));
      }
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }
}
