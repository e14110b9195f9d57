/*
 * Exposes the global state flow as MacroState by handing both the flow and the mapper to
 * MappedStateViewModel.
 */
package app.calorie.macros

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class FoodScoreStore(state: StateFlow<GlobalState>, mapper: (GlobalState) -> MacroState) :
        MappedStateViewModel<GlobalState, MacroState>(state, mapper)
