/*
 * Reports a manage-personal-data tap where screen_name and type are both constructor arguments
 * rather than fixed values, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ManagePersonalDataTapEvent(
    val screenName: String,
    val type: String,
) : AnalyticsEvent(
    category = "profile",
    name = "manage_personal_data_tap",
    params = mapOf(
        "screen_name" to screenName,
        "type" to type,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
