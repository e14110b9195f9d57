package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadFeedbackSuspend<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.OpenZendesk
        val state = inputState as GlobalState
        // userPropertiesState comes first and the action's tag second, unlike the
        // action-first order in the other targets.
        delegate.feedbackMiddleware.addAdditionalTag(
            state.userState.userPropertiesState,
            action.additionalTag
        )
    }
}
