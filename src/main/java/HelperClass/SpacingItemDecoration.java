/*
 * Gives every RecyclerView item the same margin on all four sides, so neighbouring items end up
 * two spacings apart.
 */
package HelperClass;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.DimenRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        public SpacingItemDecoration(@NonNull Context context, @DimenRes int spacingResId) {
            // Resolves the dimension resource to whole pixels.
            this(context.getResources().getDimensionPixelSize(spacingResId));
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Overwrites whatever the superclass call set.
            outRect.set(spacing,spacing,spacing,spacing);
        }
    }
