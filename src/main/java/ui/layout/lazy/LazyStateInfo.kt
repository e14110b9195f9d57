/*
 * Answers paging and visibility queries from LazyMeasureState: the first index comes from the
 * scroll position's indexState, and everything else comes from the latest layout info.
 */
package ui.layout.lazy

import androidx.compose.foundation.gestures.Orientation
import app.lazylayout.LazyLayoutInfoProvider

internal class LazyStateInfo(
    val state: LazyMeasureState,
) : LazyLayoutInfoProvider {

    override fun pageSize(): Int {
        // With nothing visible the page size is 0, not the fallback of 1.
        if (state.getLayoutInfo().getVisibleItemsInfo().isEmpty()) {
            return 0
        }

        val info = state.getLayoutInfo()
        // The viewport size is packed as (width << 32 | height)
        val mainAxisLayoutSize = if (info.getOrientation() == Orientation.Vertical) {
            (info.getViewportSize() and 0xFFFFFFFF).toInt()
        } else {
            (info.getViewportSize() shr 32).toInt()
        }

        var averageVisibleItemSize = 0
        if (info.getVisibleItemsInfo().isNotEmpty()) {
            var totalSize = 0
            for (item in info.getVisibleItemsInfo()) {
                totalSize +=
                    if (info.getOrientation() == Orientation.Vertical) (item.getSize() and 0xFFFFFFFF).toInt()
                    else (item.getSize() shr 32).toInt()
            }
            // Integer-divided average main-axis size plus spacing; e.g. sizes 90, 110, 100 and
            // spacing 10 give 110, so a 1000 viewport pages 9 items.
            averageVisibleItemSize = totalSize / info.getVisibleItemsInfo().size + info.getItemSpacing()
        }

        val pageSize =
            if (averageVisibleItemSize != 0) {
                Math.max(mainAxisLayoutSize / averageVisibleItemSize, 1)
            } else {
                1
            }

        return pageSize
    }

    override fun firstVisibleIndex(): Int = state.scrollPosition.indexState.getIntValue()

    override fun hasVisibleItems(): Boolean = state.getLayoutInfo().getVisibleItemsInfo().isNotEmpty()

    /**
     * last() throws NoSuchElementException when nothing is visible; hasVisibleItems reports that
     * case.
     */
    override fun lastVisibleIndex(): Int = state.getLayoutInfo().getVisibleItemsInfo().last().index

    override fun getItemCount(): Int = state.getLayoutInfo().getTotalItemsCount()
}
