/*
 * Records a macros save in food_diary analytics, sending three percentages and three deltas
 * alongside a fixed edit_macros screen_name.
 */
package food.diary.events

import analytics.AnalyticsEvent

/**
 * Each percentage and delta arrives already formatted as a String, so no rounding or sign handling
 * happens here.
 */
data class MacrosSettingsSaveTapEvent(
    val carbsPct: String,
    val fatPct: String,
    val protPct: String,
    val carbsDeltaPct: String,
    val fatDeltaPct: String,
    val protDeltaPct: String
) : AnalyticsEvent(
    category = "food_diary",
    name = "macros_settings_save_tap",
    params = mapOf(
        "screen_name" to "edit_macros",
        "carbs_pct" to carbsPct,
        "fat_pct" to fatPct,
        "prot_pct" to protPct,
        "carbs_delta_pct" to carbsDeltaPct,
        "fat_delta_pct" to fatDeltaPct,
        "prot_delta_pct" to protDeltaPct,
    )
) {
    override fun tags(): List<String> = emptyList()
}
