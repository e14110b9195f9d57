/*
 * Handles FeedbackFormSendClicked by copying the form answers caloriesAnswer, weightAnswer,
 * ingredientsAnswer and otherText from the action into
 * calorieTrackerBraleRoMiddleware.sendFeedbackForm, together with the calorieTrackerState slice;
 * the handler does no checking of the answers itself.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeFourArgStepF(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.DishAction.FeedbackFormSendClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.FeedbackFormSendClicked, state: GlobalState) {
        facade.calorieTrackerBraleRoMiddleware.sendFeedbackForm(
            caloriesAnswer = action.caloriesAnswer,
            weightAnswer = action.weightAnswer,
            ingredientsAnswer = action.ingredientsAnswer,
            otherText = action.otherText,
            state = state.calorieTrackerState
        )
    }
}
