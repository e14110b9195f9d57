/*
 * Holds the help screen's display data, optional email and issue list, plus its two suspend click
 * handlers.
 */
package bracelet.compose

import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import actions.ActionFlow

internal data class HelpIssuesViewState(
    val email: String?,
    val issues: List<HelpIssueProps>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val onIssueClicked: ActionFlow<suspend (IssueType.GeneralIssue) -> Unit>,
)
