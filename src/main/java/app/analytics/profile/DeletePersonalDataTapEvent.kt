package app.analytics.profile

import qk.AnalyticsEvent

/**
 * type is passed through unchanged; the screen is always manage_personal_data.
 */
public data class DeletePersonalDataTapEvent(
  public val type: String,
) : AnalyticsEvent(
    eventSource = "profile",
    id = "delete_personal_data_tap",
    params = mapOf(
        "screen_name" to "manage_personal_data",
        "type" to type,
    )
) {
    override fun getPages(): List<String> = emptyList()
}
