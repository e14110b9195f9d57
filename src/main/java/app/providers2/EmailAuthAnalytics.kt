package app.providers2

import analytics.referral.SignInWithEmailFailEvent as ReferralSignInWithEmailFailEvent
import analytics.referral.SignInWithEmailSuccessEvent as ReferralSignInWithEmailSuccessEvent
import analytics.referral.SignInWithEmailTapEvent as ReferralSignInWithEmailTapEvent
import app.analytics8.AnalyticsTracker
import com.jalvivo.obvibex.reduxcore.common.AuthSource

/**
 * The tracker the e-mail sign-in screens send their events through.
 */
class EmailAuthAnalytics(val analytics: AnalyticsTracker) {

    /** The same tracker, under the name the recovery flow reads. */
    val tracker: AnalyticsTracker get() = analytics

    /** Product ids whose flow topic is blanked in the user properties; none are given. */
    val topics: List<String> = emptyList()

    /**
     * The e-mail sign-in (isLogin) or sign-up started, in the section the flow was opened from (as
     * the e-mail screen's view events are split). The entered email is personal data and is not
     * sent: the events' email parameter stays empty, as the onboarding's own taps send it.
     */
    fun logSignupStart(email: String, isLogin: Boolean, authSource: AuthSource) {
        val screen = screenName(isLogin)
        val type = type(isLogin)
        analytics.track(
            when (section(authSource)) {
                Section.PROFILE -> app.analytics.profile.SignInWithEmailTapEvent(screen, "", type)
                Section.REFERRAL -> ReferralSignInWithEmailTapEvent(screen, type, "")
                Section.DEVICE -> app.analytics.events5.SignInWithEmailTapEvent(screen, "", type)
                Section.ONBOARDING -> app.analytics.onboarding.SignInWithEmailTapEvent(screen, type, "", "no")
            },
            null,
        )
    }

    /** The e-mail sign-in or sign-up failed with [message]. */
    fun logError(message: String, isLogin: Boolean, authSource: AuthSource) {
        val screen = screenName(isLogin)
        val type = type(isLogin)
        analytics.track(
            when (section(authSource)) {
                Section.PROFILE -> app.analytics.profile.SignInWithEmailFailEvent(screen, message, type)
                Section.REFERRAL -> ReferralSignInWithEmailFailEvent(screen, type, message)
                Section.DEVICE -> app.analytics.events5.SignInWithEmailFailEvent(screen, type, message)
                Section.ONBOARDING -> app.analytics.onboarding.SignInWithEmailFailEvent(screen, type, "no", message)
            },
            null,
        )
    }

    /** The e-mail sign-in or sign-up succeeded. */
    fun logSuccess(isLogin: Boolean, authSource: AuthSource) {
        val screen = screenName(isLogin)
        val type = type(isLogin)
        analytics.track(
            when (section(authSource)) {
                Section.PROFILE -> app.analytics.profile.SignInWithEmailSuccessEvent(screen, type)
                Section.REFERRAL -> ReferralSignInWithEmailSuccessEvent(screen, type)
                Section.DEVICE -> app.analytics.events5.SignInWithEmailSuccessEvent(screen, type)
                Section.ONBOARDING -> app.analytics.onboarding.SignInWithEmailSuccessEvent(
                    screen,
                    type,
                    if (authSource == AuthSource.WELCOME_FORCED_LOGIN) "yes" else "no",
                    "no",
                )
            },
            null,
        )
    }

    private enum class Section { ONBOARDING, PROFILE, REFERRAL, DEVICE }

    private fun section(authSource: AuthSource): Section = when (authSource) {
        AuthSource.PROFILE, AuthSource.MY_PRIVACY_CHOICES -> Section.PROFILE
        AuthSource.REFERRAL_PROGRAM -> Section.REFERRAL
        AuthSource.ME_BAND, AuthSource.ME_SCALE -> Section.DEVICE
        else -> Section.ONBOARDING
    }

    private fun screenName(isLogin: Boolean) = if (isLogin) "log_in_with_email" else "sign_up_with_email"

    private fun type(isLogin: Boolean) = if (isLogin) "log_in" else "sign_up"
}
