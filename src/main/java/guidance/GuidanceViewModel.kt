package guidance

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

/**
 * GuidanceViewModel
 *
 * Extends the MappedStateViewModel class and specifies the GlobalState and GuidanceViewState classes.
 * The constructor accepts the globalState and viewState parameters and passes them to the super class's constructor.
 *
 * @param globalState The flow of the global state.
 * @param viewState The function that maps the GlobalState to a GuidanceViewState.
 */
class GuidanceViewModel(
    globalState: StateFlow<GlobalState>,
    viewState: (GlobalState) -> GuidanceViewState
) : MappedStateViewModel<GlobalState, GuidanceViewState>(globalState, viewState)
