package app.cancelsubscription

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.workoutme.R

/**
 * Builds the reasons screen's view state; the action classes dispatch through this instance.
 */
class CancelSubscriptionReasonsViewStateMapper(
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * The five reasons in this fixed order; the state is not read.
     */
    fun mapToViewState(globalState: GlobalState): CancelSubscriptionViewState = CancelSubscriptionViewState(
        issues = listOf(
            CancelSubscriptionIssueItem(IssueType.SubscriptionIssue.Expensive, R.string.cancel_subscription_expensive),
            CancelSubscriptionIssueItem(IssueType.SubscriptionIssue.NotUse, R.string.cancel_subscription_not_use),
            CancelSubscriptionIssueItem(IssueType.SubscriptionIssue.Alternative, R.string.cancel_subscription_alternative),
            CancelSubscriptionIssueItem(IssueType.SubscriptionIssue.Technical, R.string.cancel_subscription_technical),
            CancelSubscriptionIssueItem(IssueType.SubscriptionIssue.Other, R.string.cancel_subscription_other),
        ),
        backClicked = ActionFlow(null, MapToViewStateAction(this)::invoke),
        onIssueClicked = ActionFlow(null, IssueSelectedAction(this)::invoke),
    )
}
