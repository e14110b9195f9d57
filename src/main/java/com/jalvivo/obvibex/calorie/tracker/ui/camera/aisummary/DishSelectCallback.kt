package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * DishSelectCallback is a callback that is invoked when the user selects or deselects a dish.
 * 
 * @param state The state of the calorie tracker AI summary.
 * @param scope The coroutine scope in which the ToggleInputEffect will be launched.
 * @param selectedDishId The ID of the currently selected dish.
 */
internal class DishSelectCallback(
    private val state: CalorieTrackerAiSummaryViewState,
    private val scope: CoroutineScope,
    private val selectedDishId: MutableState<String>
) : (Boolean, String) -> Unit {
    override fun invoke(isSelected: Boolean, uniqueDishId: String) {
        // Fire-and-forget: invoke returns before ToggleInputEffect runs, and it always uses the
        // state captured at construction, not a later one.
        scope.launch { ToggleInputEffect(isSelected, uniqueDishId, state, selectedDishId)() }
    }
}
