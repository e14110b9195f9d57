/*
 * Reacts to a leave-review click in the complaint flow by handing the current state to the
 * middleware's onLeaveReviewTapped.
 */
package com.jalvivo.obvibex.reduxcore.feedback

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class BindFeedbackSource<InputState, S, A>(
    val delegate: FeedbackSideEffects
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputAction: InputState,
        inputState: S
    ) {
        val action = inputAction as FeedbackAction.ComplaintAction.LeaveReviewClicked
        // Casting to GlobalState requires the store state to be that type; any other state throws
        // ClassCastException before the middleware is called.
        val state = inputState as GlobalState
        // Only LeaveReviewClicked reaches here; onLeaveReviewTapped gets leaveFeedbackState, then
        // userPropertiesState, and no action fields.
        delegate.feedbackMiddleware.onLeaveReviewTapped(
            state.feedbackState.leaveFeedbackState,
            state.userState.userPropertiesState
        )
    }
}
