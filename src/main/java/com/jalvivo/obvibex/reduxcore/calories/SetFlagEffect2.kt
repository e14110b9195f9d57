package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetFlagEffect2<InputState, S, A : CalorieTrackerAction.ServingEvent.EditServingClicked>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.ServingEvent.EditServingClicked> {

    /**
     * Forwards whether the standard serving was chosen; the tracker slice comes first in this
     * middleware's parameter order.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.EditServingClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.onEditServingClicked(state.calorieTrackerState, action.isStandardServing)

}
