/*
 * Keeps one shared "sign_up_with_email_screen_view" event for "sign_up_with_email" in the
 * companion, built on first access; the constructor still takes any values.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

class SignUpWithEmailScreenViewEvent(module: String, name: String, params: Map<String, String>) : AnalyticsEvent(module, name, params) {
    override fun tags() = listOf<String>()

    companion object {
        val SIGN_UP_WITH_EMAIL_SCREEN_VIEW = SignUpWithEmailScreenViewEvent(
            "band", "sign_up_with_email_screen_view",
            mapOf("screen_name" to "sign_up_with_email")
        )
    }
}
