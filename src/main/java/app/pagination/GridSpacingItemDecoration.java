/*
 * Adds item offsets that give a grid equal gaps between columns and a top gap on every row below
 * the first.
 */
package app.pagination;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both fields must be set before layout; spanCount must be above zero or the modulo and
     * divisions throw.
     */
    public int spacing;
    public int spanCount;

    // Splits the spacing evenly between the columns; every row after the first gets a top gap.
    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spacing = this.spacing;
        parent.getClass();
        int position = parent.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int column = position % spanCount;
        outRect.left = (spacing * column) / spanCount;
        // With spacing 12 and 3 columns, column 0 gets left 0 and right 8, column 1 left 4 and
        // right 4, column 2 left 8 and right 0, so each item loses 8 in total.
        outRect.right = spacing - (((column + 1) * spacing) / spanCount);
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
