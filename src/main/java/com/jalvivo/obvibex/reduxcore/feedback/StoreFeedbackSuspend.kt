package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class StoreFeedbackSuspend<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.EmailAction.SubmitEmail
        val state = inputState as GlobalState
        // The whole feedbackState and userState are passed, unlike targets that pass only
        // leaveFeedbackState and userPropertiesState.
        delegate.feedbackMiddleware.onHelpEmailSubmitted(state.feedbackState, state.userState)
    }
}
