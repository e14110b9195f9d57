package app.cancelsubscription

import androidx.annotation.StringRes
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType

/**
 * One cancel reason of the list: the issue it reports and its label.
 */
data class CancelSubscriptionIssueItem(
    val type: IssueType.SubscriptionIssue,
    @StringRes val text: Int,
)
