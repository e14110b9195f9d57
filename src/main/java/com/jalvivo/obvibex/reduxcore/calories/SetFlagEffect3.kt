package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetFlagEffect3<InputState : GlobalState, S, A>(
    private val dependencies: CaloriesDependencies,
) : ReduceHandler<InputState, CalorieTrackerAction.ServingEvent.EditServingDoneClicked, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.ServingEvent.EditServingDoneClicked,
        state: InputState
    ) {
        // The action's servingName is passed as servingInfo, along with whether it is a standard
        // serving and the tracker state.
        dependencies.calorieTrackerMiddleware.onEditServingDoneClicked(
            calorieTrackerState = state.calorieTrackerState,
            servingInfo = action.servingName,
            isStandardServing = action.isStandardServing
        )
    }
}
