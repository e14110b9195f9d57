/*
 * Reports a send-feedback action's feedback and source, together with the current device id, to
 * trackFeedbackEvent.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.userauth.flow.AuthState
import app.miberio.dsl.ReduceHandler

class ConfirmFeedbackDate<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.FeedbackSourceAction.SendFeedback
        val state = inputState as GlobalState
        // The safe cast yields null unless device auth is AuthState.Started, and any null link
        // after it also gives null, so trackFeedbackEvent can receive a null userId.
        val userId = (state.userState.userSessionState.deviceAuthState as? AuthState.Started)
            ?.authorizedDevice?.device?.id
        delegate.feedbackMiddleware.trackFeedbackEvent(action.feedback, action.source, userId)
    }
}
