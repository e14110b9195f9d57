/*
 * Maps feedback-related enums and flags to the fixed string labels used in analytics events. Every
 * function is a stateless lookup. Lookups that can miss fall back differently: issueTypeName and
 * userStatus give an empty string, while feedbackSourceName and eventSourceType give null, which
 * callers turn into an empty string with orEmpty.
 */
package app.di.data

import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen

object FeedbackAnalyticsMapper {

    fun screenName(screenToShow: SendComplaintSourceScreen) = when (screenToShow) {
        SendComplaintSourceScreen.WRITE_COMPLAINT -> "write_feedback_popup"
        SendComplaintSourceScreen.SUBMIT_EMAIL -> "enter_email"
    }

    /**
     * A null issue or any GeneralIssue not listed falls to else and yields an empty string.
     */
    fun issueTypeName(issue: IssueType.GeneralIssue?) =
        when (issue) {
            IssueType.GeneralIssue.FitnessAdvice -> "fitness_advice"
            IssueType.GeneralIssue.MissingFeatures -> "missing_features"
            IssueType.GeneralIssue.BillingInquiries -> "billing_inquiries"
            IssueType.GeneralIssue.TechnicalIssues -> "tech_issues"
            IssueType.GeneralIssue.CancelSubscription -> "subscription"
            IssueType.GeneralIssue.OtherQuestions -> "other"
            IssueType.GeneralIssue.SomethingNotWorking -> "not_working"
            IssueType.GeneralIssue.HowToStart -> "start"
            else -> ""
        }

    /**
     * LEAVE_FEEDBACK and TRUST_PILOT_POPUP both map to none, and any other unlisted source gives
     * null, so the result type is nullable.
     */
    fun feedbackSourceName(source: FeedbackSource) =
        when (source) {
            FeedbackSource.TRAININGS -> "workout"
            FeedbackSource.WATER_TRACKER -> "water_logging"
            FeedbackSource.FASTING -> "fasting"
            FeedbackSource.MEAL_PLAN -> "mealplan_logging"
            FeedbackSource.CBT -> "cbt"
            FeedbackSource.FOOD_DAIRY -> "dish_logging"
            FeedbackSource.LEAVE_FEEDBACK -> "none"
            FeedbackSource.TRUST_PILOT_POPUP -> "none"
            else -> null
        }

    /**
     * All six tracker-style sources share the label activity, and unlisted sources give null.
     */
    fun eventSourceType(source: FeedbackSource) =
        when (source) {
            FeedbackSource.TRAININGS,
            FeedbackSource.WATER_TRACKER,
            FeedbackSource.FASTING,
            FeedbackSource.MEAL_PLAN,
            FeedbackSource.CBT,
            FeedbackSource.FOOD_DAIRY -> "activity"
            FeedbackSource.LEAVE_FEEDBACK -> "leave_feedback"
            FeedbackSource.TRUST_PILOT_POPUP -> "weltenex_onesignal"
            else -> null
        }

    /**
     * Null falls to else and gives an empty string, so the result is never null.
     */
    fun userStatus(isAnonymous: Boolean?) =
        when (isAnonymous) {
            true -> "anonymous"
            false -> "logged"
            else -> ""
        }

    /**
     * A backend trigger is labelled system, and anything else is labelled ui.
     */
    fun triggerSource(fromBackend: Boolean) =
        if (fromBackend) "system" else "ui"
}
