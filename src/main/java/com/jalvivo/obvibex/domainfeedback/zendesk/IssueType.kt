package com.jalvivo.obvibex.domainfeedback.zendesk

/**
 * What a support request is about: a general issue picked on the help screen, or a reason given
 * when cancelling the subscription.
 */
sealed interface IssueType {
    sealed interface GeneralIssue : IssueType {
        data object FitnessAdvice : GeneralIssue
        data object MissingFeatures : GeneralIssue
        data object BillingInquiries : GeneralIssue
        data object TechnicalIssues : GeneralIssue
        data object CancelSubscription : GeneralIssue
        data object OtherQuestions : GeneralIssue
        data object SomethingNotWorking : GeneralIssue
        data object HowToStart : GeneralIssue
    }

    sealed interface SubscriptionIssue : IssueType {
        data object Expensive : SubscriptionIssue
        data object NotUse : SubscriptionIssue
        data object Alternative : SubscriptionIssue
        data object Technical : SubscriptionIssue
        data object Other : SubscriptionIssue
    }
}
