package screenstate

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * View model whose screen state is the global state mapped by [mapping].
 */
class ScreenStateViewModel(
    state: StateFlow<GlobalState>,
    mapping: ScreenStateMapping,
) : MappedStateViewModel<GlobalState, Any?>(state, mapping)
