/*
 * Carries out the reader's popup menu choices by item ID. ID 2 shares a description and link, 3
 * opens book search, 4 toggles the book as a favorite through a background task, 5 opens settings
 * and 6 opens a bug report for the current page. ID 1 and any other ID do nothing, and every path
 * returns true, which marks the click as consumed. These IDs must match the ones
 * ShowMenuClickListener assigns.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.content.Intent;
import android.view.MenuItem;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;

class MenuItemSelectListener implements android.support.v7.widget.PopupMenu.OnMenuItemClickListener {
   final ShowMenuClickListener owner;

   MenuItemSelectListener(ShowMenuClickListener listener) {
      owner = listener;
   }

   @Override
   public boolean onMenuItemClick(MenuItem menuitem) {
      // ID 1 falls through to the return with no action.
      if(menuitem.getItemId() != 1) {
         if(menuitem.getItemId() == 2) {
            // The share text is the book name, the author and a fixed introduction string,
            // separated by spaces; the link follows on a new line.
            String description = (new StringBuilder()).append(owner.activity.bookState.name).append(" ").append(owner.activity.bookState.authorName).append(" ").append(owner.activity.getString(R.string.moarefi2)).toString();
            // The share link is rebuilt from the book ID on every share, overwriting
            // bookState.sitePrw.
            owner.activity.bookState.sitePrw = (new StringBuilder()).append("http://library.example/document/").append(owner.activity.bookId).toString();
            String textToShare = (new StringBuilder()).append(description).append("\n").append(owner.activity.bookState.sitePrw).toString();
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", textToShare);
            shareIntent.putExtra("android.intent.extra.SUBJECT", "");
            owner.activity.startActivity(Intent.createChooser(shareIntent, owner.activity.getString(R.string.share_text)));
         } else
         if(menuitem.getItemId() == 3) {
            // Clearing the static search word makes the search screen start empty.
            Search.searchWord = "";
            Intent searchIntent = new Intent(owner.activity, Search.class);
            searchIntent.putExtra("book_id", String.valueOf(owner.activity.bookId));
            searchIntent.putExtra("key", true);
            // The reader closes so back does not return to it.
            searchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.activity.startActivity(searchIntent);
            owner.activity.finish();
         } else
         if(menuitem.getItemId() == 4) {
            // Sends "delete" when the book is saved and "add" when it is not.
            if(owner.activity.settingsStore.isFavorite((new StringBuilder()).append("").append(owner.activity.bookId).toString()))
               owner.activity.loadTask = (new FavoriteTask(owner.activity, "delete")).execute(new String[] {
                   G.username.toString(), G.token.toString(), String.valueOf(owner.activity.bookId).toString()
               });
            else
               owner.activity.loadTask = (new FavoriteTask(owner.activity, "add")).execute(new String[] {
                   G.username.toString(), G.token.toString(), String.valueOf(owner.activity.bookId).toString()
               });
         } else
         if(menuitem.getItemId() == 5) {
            // Settings receives from=book and the book ID, and the reader finishes, so back from
            // settings does not land on this reader.
            owner.activity.startActivity((new Intent(owner.activity, Settings.class)).putExtra("from", "book").putExtra("book_id", String.valueOf(owner.activity.bookId)));
            owner.activity.finish();
         } else
         if(menuitem.getItemId() == 6) {
            Intent intent = new Intent(owner.activity, BugsReport.class);
            intent.putExtra("bookid", String.valueOf(owner.activity.bookId));
            intent.putExtra("type", "2");
            intent.putExtra("from", "2");
            // The bug report carries the full text of the page currently shown, read through the
            // adapter at the pager's current index.
            intent.putExtra("page", owner.activity.pageAdapter.getPageText(owner.activity.pager.getCurrentItem()));
            // Unlike search and settings, the reader stays open here, so back returns to the same
            // page.
            owner.activity.startActivity(intent);
         }
      }
      return true;
   }
}
