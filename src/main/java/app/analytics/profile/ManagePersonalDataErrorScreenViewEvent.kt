/*
 * Reports an error screen view on manage_personal_data with the caller's reason string; the screen
 * name is fixed here, unlike ManagePersonalDataTapEvent, which takes it as an argument.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class ManagePersonalDataErrorScreenViewEvent(
    val reason: String,
) : AnalyticsEvent(
    category = "profile",
    name = "manage_personal_data_error_screen_view",
    params = mapOf(
        "screen_name" to "manage_personal_data",
        "reason" to reason,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
