/*
 * Turns a negative-feedback click into a call to the middleware's onSourceSelected, passing the
 * action's source plus the trainings, challenges and user-properties slices of global state.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CancelFeedbackRequest<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        // Requires a NegativeFeedbackClicked action; any other type throws ClassCastException.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.NegativeFeedbackClicked
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onSourceSelected(
            action.source,
            state.trainingsState,
            state.challengesState,
            state.userState.userPropertiesState,
        )
    }
}
