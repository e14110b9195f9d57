package fasting.picker

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The start-time picker's view model (written from its callers): the shared GlobalState flow mapped
 * into the picker's view state.
 */
class FastingStartTimePickerViewModel(
    state: StateFlow<GlobalState>,
    map: (GlobalState) -> FastingStartTimePickerViewState,
) : MappedStateViewModel<GlobalState, FastingStartTimePickerViewState>(state, map)
