/*
 * Records the restore-confirm tap on macro settings, with a fixed screen name and the caller's
 * result string.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MacrosSettingsRestoreConfirmTapEvent(
    val result: String
):AnalyticsEvent("food_diary","macros_settings_restore_confirm_tap", mapOf("screen_name" to "macros_settings", "result" to result)) {
    override fun tags(): List<String> = emptyList()
}
