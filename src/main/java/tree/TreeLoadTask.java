/*
 * Loads the same chapter tree as TreeBuildRunnable but spreads the work over AsyncTask steps.
 * onPreExecute shows the progress bar and clears the container. doInBackground builds the node
 * tree from the database through loadTree. onPostExecute calls showTree, which builds the
 * AndroidTreeView on the UI thread. The rootNode field is the state shared by the background step
 * and the UI step. As with any AsyncTask, an instance can be executed only once.
 */
package tree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.view.View;

import com.elviro.rahtoshemoharam96kh.G;
import com.elviro.rahtoshemoharam96kh.R;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

public class TreeLoadTask extends AsyncTask<String, Void, String> {
    final BookSectionFragment fragment;
    /**
     * The book root is attached under this root, so the shown tree has one top entry when the book
     * is found and none otherwise.
     */
    TreeNode rootNode = TreeNode.root();

    public TreeLoadTask(BookSectionFragment fragmentp) {
        fragment = fragmentp;
    }

    /**
     * param[0] is the filter path. It must be non-null, because its length is read, and it is
     * returned unchanged even when the load is skipped.
     */
    protected String loadTree(String... param) {
        // Once the fragment is detached, getActivity() is null and the load is skipped.
        if (fragment.getActivity() == null) return param[0];
        SQLiteDatabase db = fragment.getActivity().openOrCreateDatabase("pajohan.db", Context.MODE_PRIVATE, null);
        Cursor cursor = db.rawQuery("select name from books where id = ?",
                new String[]{String.valueOf(fragment.getArguments().getString("book_id"))});
        cursor.moveToFirst();
        if ((cursor.getCount() > 0) && (rootNode != null)) {
            fragment.rootNode = new TreeNode(new ChapterNode(R.drawable.folder_close, G.toPersianDigits(cursor.getString(0)), "", 0, "1"));
            // addNodes and filterNodes receive the open database, so they must complete before the
            // close below.
            fragment.addNodes(db, fragment.rootNode, "1", 0);
            if (param[0].length() != 0)
                fragment.filterNodes(fragment.rootNode, param[0]);

            rootNode.addChild(fragment.rootNode);

        }
        cursor.close();
        db.close();
        return param[0];
    }

    protected void showTree(String s) {
        // The fragment may have detached while the background step ran. Then no view is built, and
        // the progress bar shown in onPreExecute stays visible.
        if (fragment.getActivity() == null) return;
        if (fragment.treeView != null)
            fragment.rootScroll.removeAllViews();
        fragment.treeView = null;
        fragment.treeView = new AndroidTreeView(fragment.getActivity(), rootNode);
        fragment.treeView.setDefaultAnimation(false);
        fragment.treeView.setDefaultViewHolder(ChapterNodeViewHolder.class);
        fragment.treeView.setDefaultNodeClickListener(fragment.clickListener);
        fragment.treeView.setDefaultNodeLongClickListener(fragment.longClickListener);
        fragment.treeView.expandLevel(1);
        // Clearing right before adding leaves the container holding only the new tree view.
        fragment.rootScroll.removeAllViews();
        fragment.rootScroll.addView(fragment.treeView.getView());
        fragment.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected String doInBackground(String[] params) {
        return loadTree(params);
    }

    @Override
    protected void onPostExecute(String result) {
        // result is the filter string from loadTree, which showTree ignores.
        showTree(result);
    }

    @Override
    public void onPreExecute() {
        // Shows the spinner before the background load starts. Only showTree hides it again.
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.rootScroll.removeAllViews();
    }
}
