package app.chat.viewmodel

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The view state is produced from each GlobalState by dialogViewStateFunction.
 */
class DialogViewModel(
    stateFlow: StateFlow<GlobalState>,
    dialogViewStateFunction: (GlobalState) -> TrackCycleChangedDialogViewState,
) : MappedStateViewModel<GlobalState, TrackCycleChangedDialogViewState>(
    state = stateFlow,
    mapper = dialogViewStateFunction,
)
