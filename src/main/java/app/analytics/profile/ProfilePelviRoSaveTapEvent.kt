/*
 * Reports a save tap on the profile_starting_weight screen; the pelviRo argument is sent under the
 * starting_weight key alongside delta, both as strings, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ProfilePelviRoSaveTapEvent(
    val pelviRo: String,
    val delta: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_starting_weight_save_tap",
    params = mapOf(
        "screen_name" to "profile_starting_weight",
        "starting_weight" to pelviRo,
        "delta" to delta,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
