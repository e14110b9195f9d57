package app.reminders.screen

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Only maps each GlobalState emission to view state through the given mapper.
 */
class RemindersViewModel(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> CalorieGoalViewStateAction,
) : MappedStateViewModel<GlobalState, CalorieGoalViewStateAction>(stateFlow, mapper)
