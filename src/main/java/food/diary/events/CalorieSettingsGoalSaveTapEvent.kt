/*
 * Records a calorie-goal save tap, with the screen name fixed to "calorie_settings_goal" so that
 * only the delta varies.
 */
package food.diary.events

import analytics.AnalyticsEvent

data class CalorieSettingsGoalSaveTapEvent(
    val calorieDelta: String
):AnalyticsEvent("food_diary","calorie_settings_goal_save_tap", mapOf("screen_name" to "calorie_settings_goal", "calorie_delta" to calorieDelta)) {
    override fun tags(): List<String> = emptyList()
}
