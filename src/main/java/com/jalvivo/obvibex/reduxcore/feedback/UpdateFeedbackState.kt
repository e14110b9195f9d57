/*
 * Forwards a positive-feedback click's source, plus the trainings, challenges, user-properties and
 * remote-config slices of global state, to the middleware's onFeedbackSubmitted.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateFeedbackState<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        // Requires a PositiveFeedbackClicked action; other types throw ClassCastException.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.PositiveFeedbackClicked
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onFeedbackSubmitted(
            action.source,
            state.trainingsState,
            state.challengesState,
            state.userState.userPropertiesState,
            state.remoteConfigState,
        )
    }
}
