/*
 * Builds an onboarding event for viewing the plan screen, using three parameters. For example,
 * ("true", "30") yields screen_name=onb_plan, goal_by_weight_set=true and
 * days_from_event_to_bmi_date=30.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

data class OnbPlanScreenViewEvent(
    val goalByWeightSet: String,
    val daysFromEventToBmiDate: String
) : AnalyticsEvent(
    CATEGORY,
    EVENT_NAME,
    mapOf(
        ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME,
        GOAL_BY_WEIGHT_SET_KEY to goalByWeightSet,
        DAYS_FROM_EVENT_TO_BMI_DATE_KEY to daysFromEventToBmiDate
    )
) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val EVENT_NAME = "onb_plan_screen_view"

        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "onb_plan"

        private const val GOAL_BY_WEIGHT_SET_KEY = "goal_by_weight_set"
        private const val DAYS_FROM_EVENT_TO_BMI_DATE_KEY = "days_from_event_to_bmi_date"
    }
}
