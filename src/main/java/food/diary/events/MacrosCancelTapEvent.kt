/*
 * Records a cancel tap while editing macros, with the screen name fixed to "edit_macros" and
 * totalPct passed through.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class MacrosCancelTapEvent(
    val totalPct: String
):AnalyticsEvent("food_diary","macros_cancel_tap", mapOf("screen_name" to "edit_macros", "total_pct" to totalPct)) {
    override fun tags(): List<String> = emptyList()
}
