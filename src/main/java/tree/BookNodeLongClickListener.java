/*
 * Consumes every long press on a tree node without acting on it, because onLongClick always
 * returns true.
 */
package tree;

import com.unnamed.b.atv.model.TreeNode;

class BookNodeLongClickListener implements TreeNode.TreeNodeLongClickListener {
    final BookSectionFragment fragment;
    BookNodeLongClickListener(BookSectionFragment fragmentp) {
        fragment = fragmentp;
    }
    @Override
    public boolean onLongClick(TreeNode node, Object value) {
        return true;
    }
}
