package app.calorie.settings

import app.chat.factory.GlobalState
import qg2.b2_2
import viewmodel.ReduxViewModel

/**
 * Passes the store and mapper straight to ReduxViewModel and adds nothing else.
 */
class CalorieSettingsViewModel(
    store: b2_2<GlobalState>,
    mapToViewState: (GlobalState) -> CalorieSettingsViewState,
) : ReduxViewModel<GlobalState, CalorieSettingsViewState>(
    store = store,
    mapToViewState = mapToViewState,
)
