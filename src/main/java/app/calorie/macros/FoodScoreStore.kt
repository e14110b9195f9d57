package app.calorie.macros

import app.chat.factory.GlobalState
import qg2.b2_2
import app.compose2.MappedStateViewModel

/**
 * The mapper's type matches FoodScoreStateFunction, which turns GlobalState into MacroState.
 */
class FoodScoreStore(state: b2_2<GlobalState>, mapper: (GlobalState) -> MacroState) :
        MappedStateViewModel<GlobalState, MacroState>(state, mapper)
