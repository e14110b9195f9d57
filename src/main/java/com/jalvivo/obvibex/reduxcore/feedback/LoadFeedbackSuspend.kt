package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import redux.Target

class LoadFeedbackSuspend<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        val action = inputAction as FeedbackAction.OpenZendesk
        val state = inputState as GlobalState
        // dietConsentViewModelProvider comes first and the action's tag second, unlike the
        // action-first order in the other targets.
        delegate.feedbackMiddleware.addAdditionalTag(
            state.userState.dietConsentViewModelProvider,
            action.additionalTag
        )
    }
}
