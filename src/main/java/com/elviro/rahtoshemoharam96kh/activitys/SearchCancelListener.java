package com.elviro.rahtoshemoharam96kh.activitys;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Leaves search mode, restores the toolbar buttons, empties the box and hides the keyboard.
 */
class SearchCancelListener implements View.OnClickListener {
   final Showbook activity;
   final ImageView backIcon;
   final ImageView menuIcon;
   final EditText searchBox;
   final ImageView clearIcon;

   SearchCancelListener(Showbook showbook, ImageView imageview, ImageView imageview1, EditText edittext, ImageView imageview2) {
      activity = showbook;
      backIcon = imageview;
      menuIcon = imageview1;
      searchBox = edittext;
      clearIcon = imageview2;
   }

   @Override
   public void onClick(View view) {
      activity.favButton.setVisibility(View.VISIBLE);
      backIcon.setVisibility(View.VISIBLE);
      activity.fontButton.setVisibility(View.VISIBLE);
      menuIcon.setVisibility(View.VISIBLE);
      // INVISIBLE, not GONE, keeps the box's space, and SearchClickListener checks for exactly
      // this state.
      searchBox.setVisibility(View.INVISIBLE);
      View view1;
      clearIcon.setVisibility(View.INVISIBLE);
      searchBox.setText("");
      view1 = activity.getCurrentFocus();
      // The keyboard is hidden only when some view has focus, because a window token is needed.
      if(view1 != null)
         ((InputMethodManager)activity.getSystemService(activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
   }
}
