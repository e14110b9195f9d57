package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.userauth.flow.AuthState
import redux.Target

class ConfirmFeedbackDate<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : Target {

    override suspend fun reduce(
        inputAction: Any?,
        inputState: Any?
    ) {
        // Any action other than SendFeedback throws ClassCastException here.
        val action = inputAction as FeedbackAction.FeedbackSourceAction.SendFeedback
        val state = inputState as GlobalState
        // userId stays null unless auth is Started with a device id; the event is still tracked.
        val userId = (state.userState.authStore.authState as? AuthState.Started)
            ?.authorizedDevice?.device?.id
        delegate.feedbackMiddleware.trackFeedbackEvent(action.feedback, action.source, userId)
    }
}
