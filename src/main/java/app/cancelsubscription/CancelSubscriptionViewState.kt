/*
 * Immutable screen state: the reason items to list, plus suspend callbacks for back presses and
 * reason selection.
 */
package app.cancelsubscription

import actions.ActionFlow
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType

public data class CancelSubscriptionViewState(
    val issues: List<CancelSubscriptionIssueItem>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val onIssueClicked: ActionFlow<suspend (IssueType.SubscriptionIssue) -> Unit>,
)
