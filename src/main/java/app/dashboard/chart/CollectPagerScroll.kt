package app.dashboard.chart

import app.compose.scope.ComposeStateHelper
import app.sync.ScreenContent

/**
 * Pushes each observed offset change onto both pagers; suspends while collecting.
 */
suspend fun CollectPagerScroll(pagerState: ScreenContent, primaryPager: ScreenContent, secondaryPager: ScreenContent) = ComposeStateHelper.observeAsFlow(PagerStateSupplier(0, pagerState)).collect(ScrollCollector(primaryPager, pagerState, secondaryPager))
