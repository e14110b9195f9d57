/*
 * Singleton profile-category analytics event with the fixed screen_name sign_up_with_email and no
 * tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public object SignInTapEvent : AnalyticsEvent(
    category = "profile",
    name = "sign_in_tap",
    params = mapOf(
        "screen_name" to "sign_up_with_email",
    )
) {
    override fun tags(): List<String> = emptyList()
}
