/*
 * Clears the loading flag and sends false on the content state's action flow. The cast throws
 * ClassCastException if the state is not ContentState.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.editmeal

import androidx.compose.runtime.MutableState
import uistate.send

internal class HideLoadingEffect(
    private val state: CalorieTrackerEditMealViewState,
    private val isLoading: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        isLoading.value = false
        val actionFlow = (state as CalorieTrackerEditMealViewState.ContentState).actionFlow
        actionFlow.send(false)
    }
}
