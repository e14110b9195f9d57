/*
 * Turns the pager's current page into a flow and hands each emitted page to a
 * PageSelectionCollector. Kind 0 makes the supplier read currentPage.
 */
package app.dashboard.chart

import app.compose.scope.ComposeStateHelper
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.pager.PagerState

suspend fun CollectPageSelection(pagerState: PagerState, onPageSelected: (Int) -> Unit, lazyListState: MutableIntState) = ComposeStateHelper.observeAsFlow(ViewModelFactorySupplier(0, pagerState)).collect(PageSelectionCollector(onPageSelected, lazyListState))
