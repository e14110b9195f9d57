package bracelet.compose

import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.reduxcore.feedback.IssueClicked

/** The help issues screen's issue action (HelpScreenLambda's): dispatches IssueClicked with the screen's source, as the mapper's own mapToViewState does. */
internal class IssueSelectedEffect(
    private val mapper: HelpIssuesViewStateMapper,
    private val source: FeedbackSource,
) : suspend (IssueType.GeneralIssue) -> Unit {
    override suspend fun invoke(issue: IssueType.GeneralIssue) {
        mapper.actionDispatcher(IssueClicked(issue, source))
    }
}
