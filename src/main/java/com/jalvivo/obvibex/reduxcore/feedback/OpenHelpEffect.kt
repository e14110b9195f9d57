/*
 * Forwards a hardware-issue support request, together with the loaded user, to the feedback
 * handler.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import profilesync.LoadState
import app.miberio.dsl.ReduceHandler

internal class OpenHelpEffect<InputState : Any, S : Any, A : Any>(
    private val middleware: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as FeedbackAction.ContactSupportWithHardwareIssue
        state as GlobalState
        val loadState = state.userState.userPropertiesState
        // In any other LoadState no user is available, so the action is ignored and nothing is
        // dispatched.
        if (loadState is LoadState.Loaded) {
            middleware.feedbackMiddleware.dispatchAction(loadState.user, action.hardwareIssue)
        }
    }
}
