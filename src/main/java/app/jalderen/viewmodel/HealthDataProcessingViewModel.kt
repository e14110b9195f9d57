/*
 * Hands the global state flow and a GlobalState-to-DataProcessingState mapper to
 * MappedStateViewModel, whose stateFlow the screen collects.
 */
package app.jalderen.viewmodel

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class HealthDataProcessingViewModel(
    globalStateFlow: StateFlow<GlobalState>,
    viewStateMapper: (GlobalState) -> DataProcessingState
) : MappedStateViewModel<GlobalState, DataProcessingState>(
    state = globalStateFlow,
    mapper = viewStateMapper
)
