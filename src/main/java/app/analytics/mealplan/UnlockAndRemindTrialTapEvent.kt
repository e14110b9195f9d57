/*
 * Logs the tap on the unlock-and-remind trial control, with screen_name set to locked_food_upsell
 * and the caller's result value.
 */
package app.analytics.mealplan

import analytics.AnalyticsEvent

data class UnlockAndRemindTrialTapEvent(
    val screenName: String = "locked_food_upsell",
    val result: String,
    ) : AnalyticsEvent(
    category = "meal_plan",
    name = "unlock_and_remind_trial_tap",
    params = mapOf(
        "screen_name" to "locked_food_upsell",
        "result" to result,
    )
) {
    override fun tags(): List<String> = emptyList()
}
