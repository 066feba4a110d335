/*
 * Builds the book's chapter tree and shows it in the fragment, doing both the database work and
 * the view work inside one run(). Because it changes views, it must run on the UI thread. It reads
 * the book name for the fragment's "book_id" argument and makes a ChapterNode root from it. The
 * fragment adds the children and, for a non-empty path, filters them. The root is hung under the
 * given node. A new AndroidTreeView is then built over that node with the fragment's listeners,
 * and the progress bar is hidden.
 */
package tree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

class TreeBuildRunnable implements Runnable {
    final BookSectionFragment fragment;
    final TreeNode node;
    final String path;
    TreeBuildRunnable(BookSectionFragment fragmentp, TreeNode nodep, String pathp)
    {
        fragment = fragmentp;
        node = nodep;
        path = pathp;
    }
    @Override
    public void run() {
        // A detached fragment has no activity. In that case nothing happens and the progress bar
        // keeps its state.
        if (fragment.getActivity() != null) {
            SQLiteDatabase db = fragment.getActivity().openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
            Cursor cursor = db.rawQuery("select name from books where id = ?",
                    new String[]{String.valueOf(fragment.getArguments().getString("book_id"))});
            cursor.moveToFirst();
            // If no book row matches, or node is null, no root is added, but the view below is
            // still rebuilt over node.
            if ((cursor.getCount() > 0) && (node != null)) {
                fragment.rootNode = new TreeNode(new ChapterNode(R.drawable.folder_close, G.toPersianDigits(cursor.getString(0)), "", 0, "1"));
                // addNodes gets the open database, so it and filterNodes must finish before
                // db.close() below.
                fragment.addNodes(db, fragment.rootNode, "1", 0);
                // An empty path skips filtering, which keeps the whole tree.
                if (path.length() != 0)
                    fragment.filterNodes(fragment.rootNode, path);
                node.addChild(fragment.rootNode);
            }
            cursor.close();
            db.close();
            if (fragment.treeView != null)
                fragment.rootScroll.removeAllViews();
            fragment.treeView = null;
            // The view is built over node, not over the book root, so the book root appears as a
            // child of node.
            fragment.treeView = new AndroidTreeView(fragment.getActivity(), node);
            fragment.treeView.setDefaultAnimation(false);
            fragment.treeView.setDefaultViewHolder(ChapterNodeViewHolder.class);
            // Every node shares the fragment's listener objects, so clickListener and
            // longClickListener must be set on the fragment before run().
            fragment.treeView.setDefaultNodeClickListener(fragment.clickListener);
            fragment.treeView.setDefaultNodeLongClickListener(fragment.longClickListener);
            fragment.treeView.expandLevel(1);
            fragment.rootScroll.removeAllViews();
            fragment.rootScroll.addView(fragment.treeView.getView());
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
