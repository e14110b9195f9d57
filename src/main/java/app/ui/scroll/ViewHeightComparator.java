/*
 * Comparator that recomputes both heights on each comparison, so the heights must not change while
 * a sort runs; equal heights compare as 0.
 */
package app.ui.scroll;

import java.util.Comparator;

// Orders entries by content height, tallest first.
public final class ViewHeightComparator implements Comparator<ViewEntry> {

    @Override
    public final int compare(ViewEntry viewEntry, ViewEntry viewEntry2) {
        if (viewEntry.getContentHeight() > viewEntry2.getContentHeight()) {
            return -1;
        }
        if (viewEntry.getContentHeight() < viewEntry2.getContentHeight()) {
            return 1;
        }
        return 0;
    }
}
