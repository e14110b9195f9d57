/*
 * Lazy list content with PagerItemContent as the leading item; it is added before builder runs, so
 * the caller's items follow the pager at index 0.
 */
package app.dashboard.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class LazyChartListContent(
    private val builder: LazyListScope.() -> Unit,
    private val pagerState: PagerState,
    private val modifier: Modifier,
    private val itemContent: @Composable PagerScope.(Int, Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        with(listScope) {
            item {
                // Built and invoked in one step inside the item's composable lambda.
                PagerItemContent(pagerState, modifier, itemContent)()
            }
            builder(listScope)
        }
    }
}
