/*
 * Specializes MappedStateViewModel for the edit-meal screen, pairing the global state flow with a
 * mapper whose result may be null.
 */
package app.calorie.editmeal

import app.compose2.MappedStateViewModel
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.CalorieTrackerEditMealViewState
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

class EditMealStateHolder(
    stateFlow: StateFlow<GlobalState>,
    stateMapper: (GlobalState) -> CalorieTrackerEditMealViewState?
) : MappedStateViewModel<GlobalState, CalorieTrackerEditMealViewState?>(
    stateFlow, stateMapper
)
