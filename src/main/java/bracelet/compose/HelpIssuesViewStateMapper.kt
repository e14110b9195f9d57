/*
 * Passes email and issues through unchanged and wraps the dispatcher in two handlers. Back
 * dispatches BackClicked, and an issue tap dispatches IssueClicked with the tapped type and
 * source.
 */
package bracelet.compose

import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.reduxcore.feedback.BackClicked
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.IssueClicked
import actions.ActionFlow
import app.redux.ActionDispatcher

internal class HelpIssuesViewStateMapper(
    val actionDispatcher: ActionDispatcher
) {

    fun mapToViewState(
        email: String?,
        issues: List<HelpIssueProps>,
        source: FeedbackSource,
    ): HelpIssuesViewState =
        HelpIssuesViewState(
            email = email,
            issues = issues,
            backClicked = ActionFlow<suspend () -> Unit> { actionDispatcher(BackClicked) },
            onIssueClicked = ActionFlow<suspend (IssueType.GeneralIssue) -> Unit> { issue ->
                actionDispatcher(IssueClicked(issue, source))
            },
        )
}
