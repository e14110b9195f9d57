package app.di.data

import app.analytics.events2.FailPopupViewEvent
import app.analytics.events2.FeedbackPopupScreenTapEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.obvibex.common.sources.FeedbackSource
import com.jalvivo.obvibex.reduxcore.feedback.SendComplaintSourceScreen

class FeedbackAnalytics(private val analytics: AnalyticsTracker) {

    /**
     * Reports a failed complaint submission. Unmapped sources are sent as empty strings, and a
     * null anonymity flag gives an empty user status.
     */
    fun sendComplaintEvent(sourceScreen: SendComplaintSourceScreen, errorType: ErrorType, feedbackSource: FeedbackSource, anonymous: Boolean?) {
        // These names carry a "_screen" suffix, unlike FeedbackAnalyticsMapper.screenName for the
        // same screens.
        val sourceScreenName = when (sourceScreen) {
            SendComplaintSourceScreen.WRITE_COMPLAINT -> "write_feedback_popup_screen"
            SendComplaintSourceScreen.SUBMIT_EMAIL -> "enter_email_screen"
        }
        val activitySource = FeedbackAnalyticsMapper.eventSourceType(feedbackSource).orEmpty()
        // There is no else branch, so a new ErrorType value will not compile here until it is
        // mapped.
        val errorTypeName = when (errorType) {
            ErrorType.UNKNOWN -> "backend_error"
            ErrorType.NETWORK -> "no_internet"
        }
        val userStatus = FeedbackAnalyticsMapper.userStatus(anonymous)
        val feedbackSourceName = FeedbackAnalyticsMapper.feedbackSourceName(feedbackSource).orEmpty()

        FailPopupViewEvent(
            screenEventSource = sourceScreenName,
            activitySource = activitySource,
            userStatus = userStatus,
            feedbackSource = feedbackSourceName,
            errorType = errorTypeName
        ).also { analytics.track(it, null) }
    }

    /**
     * A null level or subChallenge is sent as an empty string. The eventSource is passed through
     * unchanged.
     */
    fun sendFeedbackEvent(feedbackSource: FeedbackSource, isPositive: Boolean, level: String?, subChallenge: String?, eventSource: String, anonymous: Boolean?) {
        val feedbackResult = if (isPositive) "great" else "could_be_better"
        val feedbackSourceName = FeedbackAnalyticsMapper.feedbackSourceName(feedbackSource).orEmpty()
        val activitySource = FeedbackAnalyticsMapper.eventSourceType(feedbackSource).orEmpty()
        val userStatus = FeedbackAnalyticsMapper.userStatus(anonymous)

        FeedbackPopupScreenTapEvent(
            feedbackResult = feedbackResult,
            feedbackSource = feedbackSourceName,
            activitySource = activitySource,
            userStatus = userStatus,
            feedbackLevel = level.orEmpty(),
            subchallenge = subChallenge.orEmpty(),
            eventSource = eventSource
        ).also { analytics.track(it, null) }
    }
}
