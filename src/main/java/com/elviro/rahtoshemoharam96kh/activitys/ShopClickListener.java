package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

import HelperClass.CustomTypefaceSpan;

/**
 * The home screen's menu, built as the reader's: study history, all notes and settings, each
 * opening its screen.
 */
class ShopClickListener implements View.OnClickListener, android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
    FirstPageColected activity;

    ShopClickListener(FirstPageColected activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Anchored to shopButton, so the menu drops down from that button.
        android.support.v7.widget.PopupMenu popupMenu = new android.support.v7.widget.PopupMenu(activity, activity.shopButton);
        // Item ids 1, 2 and 3 are what onMenuItemClick maps to screens, so changing an id here
        // changes which screen opens.
        popupMenu.getMenu().add(0, 1, 1, activity.getString(R.string.history));
        popupMenu.getMenu().add(0, 2, 2, activity.getString(R.string.note));
        popupMenu.getMenu().add(0, 3, 3, activity.getString(R.string.settings));
        popupMenu.setOnMenuItemClickListener(this);
        for (int i = 0; i < popupMenu.getMenu().size(); i++) {
            MenuItem menuItem = popupMenu.getMenu().getItem(i);
            SpannableString title = new SpannableString(menuItem.getTitle());
            // Gives the whole title, from 0 to its length, G.bodyFont.
            title.setSpan(new CustomTypefaceSpan("", G.bodyFont), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            menuItem.setTitle(title);
        }
        popupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Any id other than 1 or 2 opens Settings.
        Class screen = menuItem.getItemId() == 1 ? Study_History.class
                : menuItem.getItemId() == 2 ? ShowAllNote.class : Settings.class;
        activity.startActivity(new Intent(activity, screen));
        // True marks the click as handled.
        return true;
    }
}
