/*
 * Builds the "mental_onb_goal_weight_next_tap" event in the "mental" category; all five
 * constructor values go into params unchanged as strings, next to a fixed "mental_onb_goal_weight"
 * screen name.
 */
package app.analytics.events3

import analytics.AnalyticsEvent

data class MentalOnbGoalWeightNextTapEvent(
    val goalWeight: String,
    val goal: String,
    val lossType: String,
    val diff: String,
    val openedFrom: String,
) : AnalyticsEvent(
    "mental", "mental_onb_goal_weight_next_tap",
    mapOf(
        "screen_name" to "mental_onb_goal_weight",
        "goal_weight" to goalWeight,
        "goal" to goal,
        "loss_type" to lossType,
        "diff" to diff,
        "opened_from" to openedFrom,
    )
) {
    override fun tags(): List<String> = listOf()
}
