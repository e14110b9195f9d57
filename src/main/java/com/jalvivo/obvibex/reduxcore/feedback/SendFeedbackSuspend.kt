/*
 * Forwards the source and step of a cancelled leave-feedback dialog, together with the user
 * properties, to the middleware's onStepSelected; no other state slice is read.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendFeedbackSuspend<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.LeaveFeedbackAction.LeaveFeedbackDialogCancelled
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onStepSelected(action.source, action.step, state.userState.userPropertiesState)
    }
}
