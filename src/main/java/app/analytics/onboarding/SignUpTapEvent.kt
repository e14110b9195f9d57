package app.analytics.onboarding

import analytics.AnalyticsEvent

/**
 * The only parameter is screen_name, chosen by the caller on every tap.
 */
data class SignUpTapEvent(
    val screenName: String,
) : AnalyticsEvent("onboarding", "sign_up_tap", mapOf("screen_name" to screenName)) {
    /** The form the welcome screen's effects call, with the button's disabled flag, which this event does not send. */
    constructor(screenName: String, disabled: String) : this(screenName)

    override fun tags(): List<String> = emptyList()
}
