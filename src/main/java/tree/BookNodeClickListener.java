/*
 * Handles a tap on a chapter node. When the chosen title has no child titles, it stores a last
 * page for the book, sets two G fields, passes the page string to the fragment's static note
 * callback if one is set, and starts Showbook for the same book id in place of this activity. The
 * database opened here is closed after the check, whether or not the branch ran.
 */
package tree;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.activitys.Showbook;
import com.unnamed.b.atv.model.TreeNode;

class BookNodeClickListener implements TreeNode.TreeNodeClickListener {
    final BookSectionFragment fragment;

    BookNodeClickListener(BookSectionFragment fragmentp) {
        fragment = fragmentp;
    }

    @Override
    public void onClick(TreeNode node, Object value) {
        SQLiteDatabase db = fragment.getActivity().openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
        // The cast means every node given this listener must carry a ChapterNode value, or a
        // ClassCastException is thrown before the database is closed.
        ChapterNode selectedNode = (ChapterNode) value;
        // The click only has an effect when hasChildTitles returns false; otherwise nothing happens.
        if (!fragment.hasChildTitles(db, fragment.getArguments().getString("book_id"), selectedNode.titleId)) {
            fragment.links = fragment.dbHelper.getPageList(fragment.getArguments().getString("book_id"));
            String page = fragment.dbHelper.getTitleValue(fragment.getArguments().getString("book_id"), selectedNode.titleId);
            // A page past the first listed one is stored as that page plus one
            int lastPage = Integer.valueOf(page) > Integer.valueOf(fragment.links.get(0))
                    ? Integer.valueOf(fragment.links.get(0)) + 1 : Integer.valueOf(page);
            // Example: page "40" with first link "25" stores "26", and page "12" stores "12". Both
            // strings must parse as integers, or Integer.valueOf throws. An empty links list
            // throws at get(0).
            fragment.dbHelper.setLastPage("" + lastPage, fragment.getArguments().getString("book_id"));
            G.fullscreen = true;
            G.fontScale = 2;
            if (BookSectionFragment.noteCallback != null) {
                BookSectionFragment.noteCallback.onTextReady(page);
            }
            Intent myIntent = new Intent(fragment.getActivity(), Showbook.class);
            myIntent.putExtra("book_id", fragment.getArguments().getString("book_id"));
            // CLEAR_TOP together with finish() means the book screen is not left under Showbook on
            // the back stack.
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.getActivity().startActivity(myIntent);
            fragment.getActivity().finish();
        }
        db.close();
    }
}
