/*
 * Resets the feedback middleware when the back button is clicked on the email screen; reset takes
 * no arguments, so neither the action's fields nor the state's contents reach it.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DismissFeedback<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.EmailAction.BackClicked
        val state = inputState as GlobalState
        delegate.feedbackMiddleware.reset()
    }
}
