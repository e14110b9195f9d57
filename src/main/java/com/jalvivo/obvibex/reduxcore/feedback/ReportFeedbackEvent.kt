/*
 * Forwards a screen-viewed action's source and step, followed by the trainings, challenges and
 * user-properties slices, to the middleware's onStepChanged.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReportFeedbackEvent<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        // Requires a ScreenViewed action; other types throw ClassCastException.
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.ScreenViewed
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onStepChanged(
            action.source,
            action.step,
            state.trainingsState,
            state.challengesState,
            state.userState.userPropertiesState,
        )
    }
}
