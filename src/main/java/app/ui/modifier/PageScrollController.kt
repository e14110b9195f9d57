package app.ui.modifier

import app.lazylayout.PrefetchScheduler

/**
 * Schedules prefetching of the page next to the visible ones in the scroll direction and
 * cancels it when the direction or the page count changes.
 */
internal class PageScrollController {

    /**
     * Called for each scroll delta to schedule prefetching of the next page.
     */
    fun onScrollDelta(prefetchScope: PrefetchScope, delta: Float, pageList: PageList) {
        if (pageList.entries.isNotEmpty()) {
            // A negative delta means forward, towards higher page indexes; see targetPageIndex.
            val forward = delta < 0
            val target = targetPageIndex(pageList, forward)
            // Only real pages are prefetched. A target of -1 or of pageCount falls outside the
            // range and is skipped.
            if (target in 0 until pageList.pageCount) {
                if (target != targetPage) {
                    if (isForward != forward) { // the scrolling direction has been changed
                        // The pending prefetch was for the other side, so it is dropped before
                        // scheduling the new one.
                        targetPage = -1
                        scrollJob?.cancel()
                        scrollJob = null
                    }
                    isForward = forward
                    targetPage = target
                    // The handle is kept so that a later direction or count change can cancel it.
                    scrollJob = prefetchScope.schedulePrefetch(target)
                }

                // handle fast scrolling
                if (forward) {
                    val lastPage = pageList.entries.last()
                    // This checks whether the delta is larger than the rest of the last entry plus
                    // spacing minus endPadding. For example, with size 300, offset -100, spacing 8
                    // and endPadding 0, the rest is 208, so a delta of -250 releases the handle.
                    if (lastPage.size + lastPage.offset + pageList.spacing - pageList.endPadding < -delta) {
                        scrollJob?.release()
                    }
                } else {
                    val firstPage = pageList.entries.first()
                    // Backward case: the handle is released when delta exceeds viewportSize minus
                    // the first entry's offset.
                    if (pageList.viewportSize - firstPage.offset < delta) {
                        scrollJob?.release()
                    }
                }
            }
        }
        // This is stored even when nothing was scheduled, so onMeasureResult can tell the last
        // direction and whether any scroll happened.
        lastScrollOffset = delta
    }

    /**
     * Called when measuring is finished to keep the scheduled prefetch in sync with the result.
     *
     * @param prefetchScope [PrefetchScope] which would be used for scheduling prefetch work.
     * @param result latest measurement result.
     */
    fun onMeasureResult(prefetchScope: PrefetchScope, result: PageMeasureResult) {
        val entries = result.entries
        // compare the last and current target indexes based on the scrolling direction
        if (targetPage != -1 && entries.isNotEmpty() && targetPage != targetPageIndex(
                result,
                isForward
            )
        ) {
            // revert the target and cancel the earlier scheduled precomposition
            targetPage = -1
            // The measured layout moved the expected target, so the stale prefetch is cancelled.
            scrollJob?.cancel()
            scrollJob = null
        }

        val pagesCount = result.pageCount
        // The target is recomputed only after a scroll, when the page count changed and entries
        // exist.
        if (lastItemCount != -1 && lastScrollOffset != 0f && lastItemCount != pagesCount && entries.isNotEmpty()) {
            // the item count has been changed during this remeasure pass
            val target = targetPageIndex(result, lastScrollOffset < 0)

            // we check only 'target' as if it was already composed we could never have
            // lastItemCount != currentItemCount

            if (target in 0 until pagesCount) {
                // we know the precomposition will be needed, so schedule it now
                targetPage = target
                scrollJob = prefetchScope.schedulePrefetch(target)
            }
        }
        // This is recorded on every pass so the next pass can detect a change in the count.
        lastItemCount = pagesCount
    }

    private var targetPage = -1 // the index of the target item after applying the scroll delta
    private var lastItemCount = 0 // the last remeasure pass items count
    private var lastScrollOffset = 0f // the last applied absolute scroll delta
    private var scrollJob: PrefetchScheduler.PrefetchHandle? = null
    private var isForward = false // was the current scrolling direction forward or backward

    companion object {
        @JvmStatic
        fun targetPageIndex(pageList: PageList, isForward: Boolean): Int = if (isForward) {
            // The forward target is one past the last visible entry. entries must not be empty,
            // because last() throws otherwise.
            pageList.entries.last().index + 1
        } else {
            // The backward target is one before the first entry. It is -1 when page 0 is visible,
            // and callers reject that with their range check.
            pageList.entries.first().index - 1
        }
    }
}
