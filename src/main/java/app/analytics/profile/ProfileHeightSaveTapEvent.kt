/*
 * Profile-category analytics event fixed to profile_height; height and delta arrive as
 * preformatted strings and go unchanged into params, and it reports no tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class ProfileHeightSaveTapEvent(
  val height: String,
  val delta: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_height_save_tap",
    params = mapOf(
        "screen_name" to "profile_height",
        "height" to height,
        "delta" to delta
    )
) {
    override fun tags(): List<String> = emptyList()
}
