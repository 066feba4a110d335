/*
 * Runs an in-page search when the search box's editor action fires. It normalizes the typed text,
 * highlights every match on the page currently shown in yellow, hides the keyboard, reports the
 * match count in the reader's snack and schedules the snack to hide one second later. The page
 * view is found by the tag textView plus the pager's current index, so the page views must carry
 * tags of that form.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.R;

class PageSearchEditorListener implements android.widget.TextView.OnEditorActionListener {
   final Showbook activity;
   final EditText searchBox;

   PageSearchEditorListener(Showbook showbook, EditText searchBox) {
      activity = showbook;
      this.searchBox = searchBox;
   }

   @Override
   public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      TextView pageView = (TextView)activity.pager.findViewWithTag((new StringBuilder()).append("textView").append(activity.pager.getCurrentItem()).toString());
      String searchText = searchBox.getText().toString();
      String pageText = pageView.getText().toString();
      // Only the query is normalized; the page text is matched as displayed.
      String query = HelperClass.ArabicNormalizer.normalize(searchText);
      // An empty normalized query matches nothing.
      int nextIndex = query.isEmpty() ? -1 : pageText.indexOf(query, 0);
      Spannable spannable = new SpannableString(pageView.getText());
      // A transparent span first covers the whole page
      // text.
      spannable.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), 0, pageView.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
      int occurrences = 0;
      // highlight every match of the normalized query on the current page
      for(int searchFrom = 0; searchFrom < pageText.length() && nextIndex != -1; searchFrom = nextIndex + 1) {
         nextIndex = pageText.indexOf(query, searchFrom);
         if(nextIndex == -1)
            break;
         occurrences++;
         spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), nextIndex, nextIndex + query.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
         // The view is rewritten only when a match exists, so a search with no hits leaves any
         // earlier highlights in place.
         pageView.setText(spannable, android.widget.TextView.BufferType.SPANNABLE);
      }

      ((InputMethodManager)activity.getSystemService(activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
      if(occurrences > 0)
         activity.showSnack((new StringBuilder()).append(String.valueOf(occurrences)).append(" ").append(activity.getString(R.string.search_result)).toString());
      else
         activity.showSnack(activity.getString(R.string.search_result_fail));
      (new Handler()).postDelayed(new HidePageSearchSnackRunnable(this), 1000L);
      // Returning true consumes the action, so the default editor handling does not follow.
      return true;
   }
}
