/*
 * Reacts to the user picking a cancellation reason: it logs an analytics event carrying a fixed
 * string code for that reason, then moves the cancel flow on to the reasoning step.
 */
package com.jalvivo.obvibex.feedback.screens.cancel

import app.analytics.events2.SubCancelReasonsNextTapEvent
import help.issues.IssueItem
import help.issues.IssueType

class ReasonSelectedHandler(private val fragment: CancelSubscriptionFragment) : (IssueItem) -> Unit {
    override fun invoke(item: IssueItem) {
        fragment.viewModel.cancelAnalytics.analytics
            .trackEvent(
                SubCancelReasonsNextTapEvent(
                    reason = when (item.issueType as IssueType.CancelReason) {
                        IssueType.CancelReason.ExpensiveCancelReason -> "expensive"
                        IssueType.CancelReason.NotUseCancelReason -> "dont_use"
                        IssueType.CancelReason.AlternativeCancelReason -> "alternative"
                        IssueType.CancelReason.TechnicalCancelReason -> "tech_issues"
                        IssueType.CancelReason.OtherCancelReason -> "other"
                    }
                )
            )
        fragment.viewModel.coordinator.goToReasoning()
    }
}
