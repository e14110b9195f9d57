/*
 * Turns the global state into the feedback screen's view state by wrapping one handler per screen
 * event in an ActionFlow. Every handler gets this holder, and the two discard handlers reach the
 * store through its actionDispatcher with confirmed set to true or false.
 */
package app.calorie.feedback

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher

class AiFeedbackActionHolder(
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * The state is not read: each call wires the screen's callbacks to this holder's handlers.
     */
    internal fun mapToViewState(state: GlobalState): CalorieTrackerAiFeedbackViewState =
        CalorieTrackerAiFeedbackViewState(
            screenViewed = ActionFlow(action = DiscardFeedbackHandler(this)::invoke),
            sendClicked = ActionFlow(action = SendFeedbackHandler(this)::invoke),
            closeClicked = ActionFlow(action = FeedbackBooleanHandler(this)::invoke),
            close = ActionFlow(action = CloseFeedbackHandler(this)::invoke),
            discardConfirmClicked = ActionFlow(action = DispatchLoadingTrueCoroutine(this)),
            discardCancelClicked = ActionFlow(action = DispatchLoadingFalseCoroutine(this)),
        )
}
