/*
 * Fires the button callback of an empty search result.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.search

import kotlinx.coroutines.CoroutineScope

class EmptyResultSectionContinuation(
    val state: CalorieTrackerSearchViewState.SearchResult.Empty
) {
    /**
     * Only the WithButton variant of Empty works; others throw ClassCastException.
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        (state as CalorieTrackerSearchViewState.SearchResult.Empty.WithButton).button.callback()
    }
}
