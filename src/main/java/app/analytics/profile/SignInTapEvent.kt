package app.analytics.profile

import qk.AnalyticsEvent

/**
 * Reported against the sign_up_with_email screen, not a sign-in screen.
 */
public object SignInTapEvent : AnalyticsEvent(
    eventSource = "profile",
    id = "sign_in_tap",
    params = mapOf(
        "screen_name" to "sign_up_with_email",
    )
) {
    override fun getPages(): List<String> = emptyList()
}
