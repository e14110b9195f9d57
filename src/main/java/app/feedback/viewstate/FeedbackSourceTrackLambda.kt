/*
 * When invoked from a coroutine, dispatches NegativeFeedbackClicked for the given FeedbackSource
 * through the same ActionDispatcher held by LeaveFeedbackViewStateMapper.
 */
package app.feedback.viewstate

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.LeaveFeedbackAction.NegativeFeedbackClicked
import com.jalvivo.obvibex.common.sources.FeedbackSource

class FeedbackSourceTrackLambda(
    private val mapper: LeaveFeedbackViewStateMapper,
    private val feedbackSource: FeedbackSource
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(NegativeFeedbackClicked(feedbackSource))
    }
}
