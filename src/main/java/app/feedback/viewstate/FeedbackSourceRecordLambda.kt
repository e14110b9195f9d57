/*
 * When invoked from a coroutine, dispatches PositiveFeedbackClicked for the given FeedbackSource
 * through the same ActionDispatcher held by LeaveFeedbackViewStateMapper.
 */
package app.feedback.viewstate

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction.LeaveFeedbackAction.PositiveFeedbackClicked
import com.jalvivo.obvibex.common.sources.FeedbackSource

class FeedbackSourceRecordLambda(
    private val mapper: LeaveFeedbackViewStateMapper,
    private val feedbackSource: FeedbackSource
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(PositiveFeedbackClicked(feedbackSource))
    }
}
