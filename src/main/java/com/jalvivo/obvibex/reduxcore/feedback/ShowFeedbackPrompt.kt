package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class ShowFeedbackPrompt<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // A wrong action type throws ClassCastException; the whole feedbackState, not just
        // leaveFeedbackState, is passed.
        val action = inputAction as FeedbackAction.EmailAction.HelpEmailScreenViewed
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onFeedbackPageShown(state.feedbackState)
    }
}
