/*
 * Exposes the global state mapped into reminders view states through the shared
 * MappedStateViewModel base.
 */
package app.reminders.screen

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class RemindersViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> CalorieGoalViewStateAction,
) : MappedStateViewModel<GlobalState, CalorieGoalViewStateAction>(stateFlow, mapper)
