package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFourArgStepF(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackFormSendClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackFormSendClicked, state: GlobalState) {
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
