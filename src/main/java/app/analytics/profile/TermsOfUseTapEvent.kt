/*
 * Reports a terms-of-use tap from whichever screen the caller passes as screenName; tags() returns
 * an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class TermsOfUseTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    name = "terms_of_use_tap",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = emptyList()
}
