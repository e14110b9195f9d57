/*
 * View model that exposes the global state flow, mapped by the given function into diet types view
 * state, via MappedStateViewModel.
 */
package app.onboarding.diet

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.diettypes.ui.DietTypesViewState
import kotlinx.coroutines.flow.StateFlow

class DietTypeStore(
    stateFlow: StateFlow<GlobalState>,
    stateMapper: Function1<GlobalState, DietTypesViewState>,
) : MappedStateViewModel<GlobalState, DietTypesViewState>(
    state = stateFlow,
    mapper = stateMapper
)
