/*
 * Click handler on the Lists screen that switches the container to section 4 of the current book.
 * It builds a BookSectionFragment with section_number 4 and book_id, marks the peyvast button as
 * clicked, resets the other three buttons, and replaces the fragment.
 */
package com.elviro.rahtoshemoharam96kh.activitys;

import android.os.Bundle;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.R;
import tree.BookSectionFragment;

class ListsSectionClickListener implements View.OnClickListener {
    final Lists lists;

ListsSectionClickListener(Lists list) {
    lists = list;
}

@Override
public void onClick(View view) {
    // Does nothing when tab 4 is already showing, so repeated clicks don't rebuild the same
    // fragment.
    if (lists.selectedTab != 4) {
        BookSectionFragment fragment = new BookSectionFragment();
        Bundle args = new Bundle();
        args.putInt("section_number", 4);
        args.putString("book_id", lists.bookId);
        fragment.setArguments(args);
        lists.peyvastButton.setBackgroundDrawable(lists.getResources().getDrawable(R.drawable.btn_click));
        lists.contentsButton.setBackgroundDrawable(lists.getResources().getDrawable(R.drawable.btn_not_click));
        lists.favoriteButton.setBackgroundDrawable(lists.getResources().getDrawable(R.drawable.btn_not_click));
        lists.noteButton.setBackgroundDrawable(lists.getResources().getDrawable(R.drawable.btn_not_click));
        lists.getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        lists.selectedTab = 4;
    }
}
}
