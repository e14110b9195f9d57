package app.chat.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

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
) {
    /** The dialog's primary button: the current state's primaryButtonClick. */
    fun performOnClick() {
        viewModelScope.launch { stateFlow.value.primaryButtonClick.action() }
    }

    /** The dialog cancelled from outside: the current state's outsideDialogClick. */
    fun performOnCancel() {
        viewModelScope.launch { stateFlow.value.outsideDialogClick.action() }
    }
}
