/*
 * When invoked from a coroutine, dispatches RateUsClicked for the given FeedbackSource through the
 * mapper's ActionDispatcher, which the other feedback lambdas share.
 */
package app.feedback.viewstate

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.LeaveFeedbackAction.RateUsClicked
import com.jalvivo.obvibex.common.sources.FeedbackSource

class FeedbackSourceDispatchLambda(
    private val mapper: LeaveFeedbackViewStateMapper,
    private val feedbackSource: FeedbackSource
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(RateUsClicked(feedbackSource))
    }
}
