/*
 * Turns feedback popup outcomes into analytics events. Each method maps its enum and flag
 * arguments to string labels, partly inline and partly through FeedbackAnalyticsMapper. It then
 * builds one event object and hands it to the tracker with a null second argument. The two methods
 * share no state and can be called in any order.
 */
package app.di.data

import app.analytics.events2.FailPopupViewEvent
import app.analytics.events2.FeedbackPopupScreenTapEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen

class FeedbackAnalytics(val analytics: AnalyticsTracker) {

    fun sendComplaintEvent(screenSource: SendComplaintSourceScreen, errorType: ErrorType, feedbackSource: FeedbackSource, isAccountAnonymous: Boolean?) {
        // Both when expressions here have no else branch, so adding a constant to either enum
        // stops compilation until it gets a label.
        val sourceScreenName = when (screenSource) {
            SendComplaintSourceScreen.WRITE_COMPLAINT -> "write_feedback_popup_screen"
            SendComplaintSourceScreen.SUBMIT_EMAIL -> "enter_email_screen"
        }
        // The mapper returns null for sources it doesn't list, and orEmpty sends those as an empty
        // string.
        val activitySource = FeedbackAnalyticsMapper.eventSourceType(feedbackSource).orEmpty()
        val errorTypeName = when (errorType) {
            ErrorType.UNKNOWN -> "backend_error"
            ErrorType.NETWORK -> "no_internet"
        }
        // A null isAccountAnonymous comes back as an empty string rather than null.
        val userStatus = FeedbackAnalyticsMapper.userStatus(isAccountAnonymous)
        val feedbackSourceName = FeedbackAnalyticsMapper.feedbackSourceName(feedbackSource).orEmpty()

        FailPopupViewEvent(
            screenName = sourceScreenName,
            source = activitySource,
            userType = userStatus,
            activity = feedbackSourceName,
            type = errorTypeName
        ).also { analytics.track(it, null) }
    }

    /**
     * A null challengeId or challengeName is sent as an empty string. The eventSourceType is passed
     * through unchanged.
     */
    fun sendFeedbackEvent(feedbackSource: FeedbackSource, isSuccessful: Boolean, challengeId: String?, challengeName: String?, eventSourceType: String, isAccountAnonymous: Boolean?) {
        // A successful tap is labelled great, and any other is labelled could_be_better.
        val feedbackResult = if (isSuccessful) "great" else "could_be_better"
        // As in sendComplaintEvent, unlisted sources get null from the mapper and are sent as
        // empty strings.
        val feedbackSourceName = FeedbackAnalyticsMapper.feedbackSourceName(feedbackSource).orEmpty()
        val activitySource = FeedbackAnalyticsMapper.eventSourceType(feedbackSource).orEmpty()
        val userStatus = FeedbackAnalyticsMapper.userStatus(isAccountAnonymous)

        FeedbackPopupScreenTapEvent(
            result = feedbackResult,
            activity = feedbackSourceName,
            source = activitySource,
            userType = userStatus,
            challengeId = challengeId.orEmpty(),
            challengeName = challengeName.orEmpty(),
            eventSource = eventSourceType
        ).also { analytics.track(it, null) }
    }
}
