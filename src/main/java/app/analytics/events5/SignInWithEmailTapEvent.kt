package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Unlike the success event, the tap also has an email parameter; the e-mail sign-in leaves it empty.
 */
data class SignInWithEmailTapEvent(
    val screenName: String,
    val email: String,
    val type: String
): AnalyticsEvent(
    category = "band",
    name = "sign_in_with_email_tap",
    params = mapOf(
        "screen_name" to screenName,
        "email" to email,
        "type" to type
    )
) {
    override fun tags(): List<String> = emptyList()
}
