/*
 * Exposes the global state flow to the consent screen as view state by handing it and the mapper
 * to MappedStateViewModel.
 */
package app.ui.mealplan

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class MenopauseConsentViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: Function1<GlobalState, MenopauseHealthDataViewState>
) : MappedStateViewModel<GlobalState, MenopauseHealthDataViewState>(stateFlow, mapper)
