package profileanalytics

import analytics.AnalyticsEvent

/**
 * An action on the e-mail sign-in screen, such as the e-mail sent.
 */
data class ProfileEmailActionEvent(val action: String) : AnalyticsEvent(
    category = "profile",
    name = "email_action",
    params = mapOf("screen_name" to "email", "action" to action),
)
