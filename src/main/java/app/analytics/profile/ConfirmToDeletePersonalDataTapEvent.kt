/*
 * Records a user's answer to deleting personal data on manage_personal_data, passing the given
 * result and type strings as event params.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ConfirmToDeletePersonalDataTapEvent(
    val result: String,
    val type: String
) : AnalyticsEvent(
    "profile",
    "confirm_to_delete_personal_data_tap",
    mapOf(
        "screen_name" to "manage_personal_data",
        "result" to result,
        "type" to type
    )
) {
    override fun tags() = emptyList<String>()
}
