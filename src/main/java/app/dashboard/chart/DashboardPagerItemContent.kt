/*
 * Shows a horizontal chart pager as an item in a lazy list. Each time it is invoked, it reads the
 * enclosing pinnable container, registers a disposable effect built from that container, and then
 * lays out the pager with the given state, modifier and page content.
 */
package app.dashboard.chart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer

internal class DashboardPagerItemContent(
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val contentSlot: ComposableLambda,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val parentHandle = LocalPinnableContainer.current
        DisposableEffect(Unit, remember(parentHandle) { ParentLayoutDisposer(parentHandle) })
        // With zero pages beyond the viewport, only visible pages are composed. Reverse layout
        // puts page 0 at the far end of the scroll direction.
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            beyondViewportPageCount = 0,
            reverseLayout = true,
            pageContent = PagerPageContent(contentSlot, pagerState),
        )
    }
}
