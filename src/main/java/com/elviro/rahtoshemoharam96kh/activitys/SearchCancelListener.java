/*
 * Closes the reader's toolbar search: it restores the favorite, back, font and menu buttons, hides
 * and empties the search box and its clear icon, and dismisses the keyboard.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

class SearchCancelListener implements View.OnClickListener {
   final Showbook activity;
   final ImageView backIcon;
   final ImageView menuIcon;
   final EditText searchBox;
   final ImageView clearIcon;

   SearchCancelListener(Showbook showbook, ImageView backIcon, ImageView menuIcon, EditText searchBox, ImageView clearIcon) {
      activity = showbook;
      this.backIcon = backIcon;
      this.menuIcon = menuIcon;
      this.searchBox = searchBox;
      this.clearIcon = clearIcon;
   }

   @Override
   public void onClick(View view) {
      activity.favButton.setVisibility(View.VISIBLE);
      backIcon.setVisibility(View.VISIBLE);
      activity.fontButton.setVisibility(View.VISIBLE);
      menuIcon.setVisibility(View.VISIBLE);
      searchBox.setVisibility(View.INVISIBLE);
      View focusedView;
      clearIcon.setVisibility(View.INVISIBLE);
      // Emptying the box means the next reveal starts with no leftover query.
      searchBox.setText("");
      focusedView = activity.getCurrentFocus();
      // Without a focused view there is no window token to pass, so the keyboard call is skipped.
      if(focusedView != null)
         ((InputMethodManager)activity.getSystemService(activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
   }
}
