/*
 * Forwards a search query to a section 2 fragment. The fragment shows its progress bar, clears the
 * tree, and rebuilds it filtered by the query after its delay.
 */
package tree;

import HelperClass.SearchCallback;

import android.view.View;

class SearchListener implements SearchCallback {
    final BookSectionFragment fragment;
    SearchListener(BookSectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void search(String query) {

        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.rootScroll.removeAllViews();
        if(fragment.treeView!=null&&fragment.rootNode!=null)
            fragment.treeView.removeNode(fragment.rootNode);
        fragment.search(query);

    }

}
