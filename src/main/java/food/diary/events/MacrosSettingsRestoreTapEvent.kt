package food.diary.events

import analytics.AnalyticsEvent

/** Analytics for the "macros_settings_restore_tap" event.
 *
 * @param eventCategory event origin, in this case "food_diary"
 * @param eventName sets the name for the event
 * @param params of this event: "screen_name"
 */
class MacrosSettingsRestoreTapEvent(
    eventCategory: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(eventCategory, eventName, params) {
    /**
     * This is an empty list, so no param name is marked as ignored.
     */
    override fun tags(): List<String> = emptyList()

    companion object {
        // This is a shared instance whose only param is screen_name macros_settings.
        val MACROS_SETTINGS_RESTORE_TAP = MacrosSettingsRestoreTapEvent("food_diary", "macros_settings_restore_tap", mapOf("screen_name" to "macros_settings"))
    }
}
