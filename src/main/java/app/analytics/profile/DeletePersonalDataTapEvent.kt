/*
 * Profile-category analytics event that pairs the fixed screen_name manage_personal_data with the
 * caller-supplied type value; it reports no tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class DeletePersonalDataTapEvent(
  public val type: String,
) : AnalyticsEvent(
    category = "profile",
    name = "delete_personal_data_tap",
    params = mapOf(
        "screen_name" to "manage_personal_data",
        "type" to type,
    )
) {
    override fun tags(): List<String> = emptyList()
}
