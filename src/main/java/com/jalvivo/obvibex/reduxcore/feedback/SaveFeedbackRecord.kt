/*
 * Passes the four fields of a close-flow click, followed by the leave-feedback state and the user
 * properties, to the middleware's submitComplaint.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveFeedbackRecord<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.ComplaintAction.CloseFlowClicked
        val state = inputState as GlobalState
        val feedbackMiddleware = delegate.feedbackMiddleware
        // Argument order matters: isClosingConfirmed, screen, isSystemButton and sourceScreen come
        // first, then the two state slices.
        feedbackMiddleware.submitComplaint(
            action.isClosingConfirmed,
            action.screen,
            action.isSystemButton,
            action.sourceScreen,
            state.feedbackState.leaveFeedbackState,
            state.userState.userPropertiesState
        )
    }
}
