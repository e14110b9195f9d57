/*
 * Dispatches FeedbackAction BackClicked through the mapper's dispatcher; the mapper installs it as
 * backClicked.
 */
package app.cancelsubscription

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction

internal class MapToViewStateAction(private val mapper: CancelSubscriptionReasonsViewStateMapper) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(FeedbackAction.IssueAction.BackClicked)
    }
}
