/*
 * Exposes the restart modal's view state, which the mapper builds from the global state flow. It
 * also lets outside code run the cancel action of the current state.
 */
package app.restart.modal

import androidx.lifecycle.viewModelScope
import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class PlanRestartConfirmationModalViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: Function1<GlobalState, PlanRestartConfirmationModalViewState>,
) : MappedStateViewModel<GlobalState, PlanRestartConfirmationModalViewState>(
        stateFlow,
        mapper,
    ) {
  fun dispatchDialogCancel() {
    viewModelScope.launch {
      // Reads the latest state when the coroutine runs; in Initial there is no cancel action, so
      // nothing happens.
      val state = stateFlow.value
      if (state is PlanRestartConfirmationModalViewState.Loaded) {
        state.cancelProps.onClick.action()
      }
    }
  }
}
