/*
 * Turns a chosen subscription issue into a FeedbackAction IssueClicked dispatched through the
 * mapper's dispatcher; the mapper installs it as onIssueClicked.
 */
package app.cancelsubscription

import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.reduxcore.feedback.FeedbackAction

internal class IssueSelectedAction(private val mapper: CancelSubscriptionReasonsViewStateMapper) {
    suspend operator fun invoke(issue: IssueType.SubscriptionIssue) {
        mapper.actionDispatcher.dispatch(FeedbackAction.IssueAction.IssueClicked(issue))
    }
}
