/*
 * Handles the reader's back button. It picks a destination from the global fullscreen flag and the
 * extras the reader was opened with, then finishes the reader.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

class BackClickListener implements View.OnClickListener {
   final Showbook activity;

   BackClickListener(Showbook showbook) {
      activity = showbook;
   }

   @Override
   public void onClick(View view) {
      Intent intent;
      // Fullscreen mode goes back to the book's list screen and passes the same book_id along.
      if(G.fullscreen) {
         intent = new Intent(activity, Lists.class);
         intent.putExtra("book_id", activity.intentExtras.getString("book_id"));
         // CLEAR_TOP drops activities above the target instead of stacking a new copy.
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         activity.startActivity(intent);
         activity.finish();
      }
      else if(activity.intentExtras.getString("page") == null) {
         intent = new Intent(activity, FirstPageColected.class);
         intent.putExtra("select_tab", G.gridColumns);
         intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         activity.startActivity(intent);
         // A custom fade transition replaces the default animation for this switch.
         activity.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
         activity.finish();
      }
      else if(!activity.openedByKey)
         activity.finish();
      else
         activity.finish();
   }
}
