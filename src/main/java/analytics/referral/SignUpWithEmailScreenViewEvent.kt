/*
 * Describes viewing the email sign-up screen as a referral event with a fixed screen name, exposed
 * as one shared instance.
 */
package analytics.referral

import analytics.AnalyticsEvent

class SignUpWithEmailScreenViewEvent : AnalyticsEvent("referral", "sign_up_with_email_screen_view",
    mapOf("screen_name" to "sign_up_with_email")) {

    override fun tags(): List<String> = emptyList()

    companion object {
        val signUpWithEmailScreenView = SignUpWithEmailScreenViewEvent()
    }
}
