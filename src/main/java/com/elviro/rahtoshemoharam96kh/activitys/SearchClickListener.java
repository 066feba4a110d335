/*
 * Drives the reader's toolbar search button in two steps. While the search box is hidden, a tap
 * opens search mode. Once the box is visible, a tap searches the current page for the normalized
 * text, highlights each match in yellow, shows the match count in the snack and hides the snack
 * after one second. The current page's text view is found by the tag textView plus the pager's
 * current index, and SearchCancelListener reverses the first step.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elviro.rahtoshemoharam96kh.R;

class SearchClickListener implements View.OnClickListener {
   final Showbook activity;
   final EditText searchBox;
   final ImageView searchButton;
   final ImageView clearButton;

   SearchClickListener(Showbook showbook, EditText searchBox, ImageView searchButton, ImageView clearButton) {
      activity = showbook;
      this.searchBox = searchBox;
      this.searchButton = searchButton;
      this.clearButton = clearButton;
   }

   @Override
   public void onClick(View view) {
      // While the box is invisible, the first tap reveals it, hides the other toolbar buttons and
      // opens the keyboard.
      if(searchBox.getVisibility() == View.INVISIBLE) {
         activity.favButton.setVisibility(View.GONE);
         activity.fontButton.setVisibility(View.GONE);
         searchButton.setVisibility(View.GONE);
         searchBox.setVisibility(View.VISIBLE);
         clearButton.setVisibility(View.VISIBLE);
         // Focus goes to the box first, so the keyboard opens for it.
         searchBox.requestFocus();
         ((InputMethodManager)activity.getSystemService(activity.INPUT_METHOD_SERVICE)).showSoftInput(searchBox, 0);
      }
      else {
         TextView textview = (TextView)activity.pager.findViewWithTag((new StringBuilder()).append("textView").append(activity.pager.getCurrentItem()).toString());
         String searchText = searchBox.getText().toString();
         String pageText = textview.getText().toString();
         String query = HelperClass.ArabicNormalizer.normalize(searchText);
         // Queries of two characters or fewer after normalization do nothing and show no message;
         // for example, ab is ignored and abc is searched.
         if(query.length() > 2) {
            int nextIndex = pageText.indexOf(query, 0);
            Spannable spannable = new SpannableString(textview.getText());
            // A transparent span covers the
            // whole page first.
            spannable.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), 0, textview.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            int occurrences = 0;
            // highlight every match of the normalized query on the current page
            for(int searchFrom = 0; searchFrom < pageText.length() && nextIndex != -1; searchFrom = nextIndex + 1) {
               nextIndex = pageText.indexOf(query, searchFrom);
               if(nextIndex == -1)
                  break;
               occurrences++;
               spannable.setSpan(new BackgroundColorSpan(Color.YELLOW), nextIndex, nextIndex + query.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
               // The text is rewritten only when a hit exists; with none, old highlights stay.
               textview.setText(spannable, android.widget.TextView.BufferType.SPANNABLE);
            }

            ((InputMethodManager)activity.getSystemService(activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            // The count leads the message; for example, 3 matches shows 3 followed by the
            // search_result text.
            if(occurrences > 0)
               activity.showSnack((new StringBuilder()).append(String.valueOf(occurrences)).append(" ").append(activity.getString(R.string.search_result)).toString());
            else
               activity.showSnack(activity.getString(R.string.search_result_fail));
            (new Handler()).postDelayed(new HideSearchSnackRunnable(this), 1000L);
         }
      }
   }
}
