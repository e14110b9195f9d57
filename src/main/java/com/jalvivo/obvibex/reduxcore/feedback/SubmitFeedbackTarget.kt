/*
 * Calls onDeleteFeedbackCancelled with the action's screenSource, then the leave-feedback state
 * and user properties, when the delete-confirmation dialog is cancelled.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SubmitFeedbackTarget<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        // Requires a DeleteConfirmationDialogCancelled action; other types throw
        // ClassCastException.
        val action = inputAction as FeedbackAction.ComplaintAction.DeleteConfirmationDialogCancelled
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.onDeleteFeedbackCancelled(
            action.screenSource,
            state.feedbackState.leaveFeedbackState,
            state.userState.userPropertiesState
        )
    }
}
