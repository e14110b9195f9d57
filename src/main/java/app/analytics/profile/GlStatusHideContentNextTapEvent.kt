/*
 * Profile-category analytics event fixed to the profile_limitations screen that carries the
 * caller's result string as a param; it reports no tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class GlStatusHideContentNextTapEvent(
  val result: String,
) : AnalyticsEvent(
    category = "profile",
    name = "gl_status_hide_content_next_tap",
    params = mapOf(
        "screen_name" to "profile_limitations",
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
