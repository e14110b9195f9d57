/*
 * Profile-category analytics event whose two params, screen_name and event_source, both come from
 * the caller; data-class equality compares both of them.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class ProfileDetailsViewEvent(
  val screenName: String,
  val eventSource: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_details_view",
    params = mapOf(
        "screen_name" to screenName,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
