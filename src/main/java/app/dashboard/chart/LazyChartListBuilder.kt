/*
 * Lazy list content that puts the dashboard pager first, then the caller's items; adding it before
 * builder runs keeps the pager at index 0.
 */
package app.dashboard.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LazyChartListBuilder(
    private val builder: LazyListScope.() -> Unit,
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val itemContent: @Composable PagerScope.(Int, Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            item {
                // The content object is built and invoked at once within the item's composition.
                DashboardPagerItemContent(pagerState, modifier, itemContent)()
            }
            builder(listScope)
        }
    }
}
