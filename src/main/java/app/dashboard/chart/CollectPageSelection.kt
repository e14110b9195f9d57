package app.dashboard.chart

import app.compose.scope.ComposeStateHelper
import androidx.compose.runtime.MutableIntState
import app.sync.ScreenContent

/**
 * Each current-page change is stored in lazyListState, then reported to onPageSelected.
 */
suspend fun CollectPageSelection(pagerState: ScreenContent, onPageSelected: (Int) -> Unit, lazyListState: MutableIntState) = ComposeStateHelper.observeAsFlow(ViewModelFactorySupplier(0, pagerState)).collect(PageSelectionCollector(onPageSelected, lazyListState))
