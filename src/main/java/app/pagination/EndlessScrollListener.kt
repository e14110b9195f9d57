/*
 * Asks for more data while a RecyclerView with a LinearLayoutManager is scrolled toward its end.
 * Nothing happens until enabled is set true. onScrolled fires loadMoreListener once the last
 * visible position is within threshold of itemCount. It then blocks repeats through canLoadMore
 * until the scroll state turns idle or dragging again.
 */
package app.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class EndlessScrollListener(
    private val loadMoreListener: () -> Unit
) : RecyclerView.OnScrollListener() {

    private val threshold = 10
    private var canLoadMore: Boolean = true

    var enabled = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                this.canLoadMore = true
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!enabled) return

        val layoutManager = recyclerView.layoutManager

        // Any other layout manager throws here on the first scroll after the listener is enabled.
        if (layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("EndlessScrollListener supports only LinearLayoutManager")
        }

        val reverseLayout = layoutManager.reverseLayout
        if (reverseLayout) {
            if (dy < 0) {
                val lastVisibleItem =
                    layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                // Reverse layout: fires once the last visible position is within 10 of the end.
                if (canLoadMore && itemCount - threshold <= lastVisibleItem) {
                    canLoadMore = false
                    // Posting runs the listener after this scroll callback returns, outside
                    // RecyclerView's scroll pass.
                    recyclerView.post {
                        loadMoreListener.invoke()
                    }
                }
            }
        } else {
            // In a normal layout only downward scrolls count. With 50 items and position 40 last
            // visible, 50 - 10 <= 40 holds, so loading starts.
            if (dy > 0) {
                val lastVisibleItem =
                    layoutManager.findLastVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                if (canLoadMore && itemCount - threshold <= lastVisibleItem) {
                    canLoadMore = false
                    recyclerView.post {
                        loadMoreListener.invoke()
                    }
                }
            }
        }
    }


}
