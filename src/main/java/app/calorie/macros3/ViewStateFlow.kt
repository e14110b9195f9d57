/*
 * View model whose state is the global state flow mapped into MacrosEditState by the given
 * function.
 */
package app.calorie.macros3

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

class ViewStateFlow(stateFlow: StateFlow<GlobalState>, mapper: (GlobalState) -> MacrosEditState) :
    MappedStateViewModel<GlobalState, MacrosEditState>(stateFlow, mapper)
