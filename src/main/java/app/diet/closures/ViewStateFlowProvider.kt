package app.diet.closures

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

/**
 * View model for the diabetes consent screen, driven by the mapped global state.
 */
public class ViewStateFlowProvider(
    globalState: StateFlow<GlobalState>,
    mapToViewState: Function1<GlobalState, DiabetesHealthDataViewState>
) : MappedStateViewModel<GlobalState, DiabetesHealthDataViewState>(globalState, mapToViewState) {
    /** The mapped state under the name the consent screen reads it by. */
    val viewStateFlow get() = stateFlow
}
