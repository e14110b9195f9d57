/*
 * Turns the pager's current page offset fraction into a flow and lets a ScrollCollector mirror
 * each change onto the primary and secondary pagers.
 */
package app.dashboard.chart

import app.compose.scope.ComposeStateHelper
import androidx.compose.foundation.pager.PagerState

suspend fun CollectPagerScroll(pagerState: PagerState, primaryPager: PagerState, secondaryPager: PagerState) = ComposeStateHelper.observeAsFlow(PagerStateSupplier(0, pagerState)).collect(ScrollCollector(primaryPager, pagerState, secondaryPager))
