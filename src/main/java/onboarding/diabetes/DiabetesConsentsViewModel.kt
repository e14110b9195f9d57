/*
 * Exposes the global state flow, mapped through the given mapper, as this screen's state;
 * ConsentsStateMapper fits that mapper type.
 */
package onboarding.diabetes

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class DiabetesConsentsViewModel(
    globalStateFlow: StateFlow<GlobalState>,
    viewStateMapper: (GlobalState) -> DiabetesConsentsState
) : MappedStateViewModel<GlobalState, DiabetesConsentsState>(
    state = globalStateFlow,
    mapper = viewStateMapper
)
