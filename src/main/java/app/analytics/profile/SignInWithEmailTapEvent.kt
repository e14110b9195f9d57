package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Event fired when user taps the Sign In with Email button
 */
data class SignInWithEmailTapEvent(
    val screenName: String,
    val email: String,
    val type: String,
) : AnalyticsEvent(
    category = "profile",
    name = "sign_in_with_email_tap",
    params = mapOf(
        "screen_name" to screenName,
        "email" to email,
        "type" to type,
    )
) {
    /**
     * All three constructor values go into properties once, at construction; no extra keys are
     * listed.
     */
    override fun tags(): List<String> = emptyList()
}
