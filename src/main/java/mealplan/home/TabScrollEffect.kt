/*
 * Keeps the pager in step with the selected tab: each change of currentTab restarts the effect,
 * which cancels any running animation and animates to that tab's index.
 */
package mealplan.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun TabScrollEffect(pagerState: PagerState, state: MealPlanViewState.Loaded) {
    LaunchedEffect(state.currentTab) {
        pagerState.animateScrollToPage(state.currentTab.index)
    }
}
