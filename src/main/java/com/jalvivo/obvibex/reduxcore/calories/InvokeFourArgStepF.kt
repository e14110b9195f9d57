package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFourArgStepF<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.DishAction.FeedbackFormSendClicked
        val s = state as GlobalState
        // All four feedback answers are forwarded by name from the action unchanged, together with
        // the calorie tracker state slice.
        facade.calorieTrackerBraleRoMiddleware.sendFeedbackForm(
            caloriesAnswer = a.caloriesAnswer,
            weightAnswer = a.weightAnswer,
            ingredientsAnswer = a.ingredientsAnswer,
            otherText = a.otherText,
            state = s.calorieTrackerState
        )
    }
}
