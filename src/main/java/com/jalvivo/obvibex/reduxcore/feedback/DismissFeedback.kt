package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class DismissFeedback<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // A different action or state type throws ClassCastException here, before reset() runs.
        val action = inputAction as FeedbackAction.EmailAction.BackClickedEmail
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.reset()
    }
}
