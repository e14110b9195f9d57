/*
 * Hands the whole feedbackState, not just its leave-feedback part, to the middleware's
 * onFeedbackPageShown when the help-email screen is viewed.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowFeedbackPrompt<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.EmailAction.HelpEmailScreenViewed
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onFeedbackPageShown(state.feedbackState)
    }
}
