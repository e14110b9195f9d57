/*
 * Reacts to each signal on a shared flow by scrolling the pager back to page 0 and then firing the
 * loaded screen's plan-tab selection action.
 */
package mealplan.home

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

internal class MealPlanHomeLoadedEffect(
    private val flow: SharedFlow<Unit>,
    private val pagerState: PagerState,
    private val screenState: MealPlanViewState.Loaded
) {
    suspend operator fun invoke() {
        // Suspends until the calling coroutine is cancelled, because collecting a SharedFlow never
        // completes on its own.
        flow.collect(MealPlanHomeCollector(screenState, pagerState))
    }

    private class MealPlanHomeCollector(
        private val screenState: MealPlanViewState.Loaded,
        private val pagerState: PagerState
    ) : FlowCollector<Unit> {
        // Jumps back to the first page, then reports the plan tab as selected.
        override suspend fun emit(value: Unit) {
            pagerState.scrollToPage(0)
            screenState.planTabSelect.action()
        }
    }
}
