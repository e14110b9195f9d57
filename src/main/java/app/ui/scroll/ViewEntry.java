/*
 * Holds a view with an expanded flag and an order value, and computes the view's content height
 * for height-based sorting.
 */
package app.ui.scroll;

import android.view.View;
import android.widget.ScrollView;

public final class ViewEntry {

    public boolean expanded;

    public View view;

    public int order;

    /**
     * Height is 0 for GONE views. For a ScrollView it is the first child's measured height plus
     * top and bottom padding, e.g. a 500 child with padding 8 and 12 gives 520, and that child
     * must exist. Other views give their own measured height, so the result means something only
     * after a measure pass.
     */
    public final int getContentHeight() {
        int contentHeight;
        if (view.getVisibility() == View.GONE) {
            contentHeight = 0;
        } else if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            contentHeight = scrollView.getPaddingBottom() + scrollView.getPaddingTop();
            View childAt = scrollView.getChildAt(0);
            contentHeight += childAt.getMeasuredHeight();
        } else {
            contentHeight = view.getMeasuredHeight();
        }
        return contentHeight;
    }
}
