/*
 * Defines one shared onboarding event for the plan screen's next tap. The companion object creates
 * it once with constant values.
 */
package app.analytics.onboarding

import analytics.AnalyticsEvent

class OnbPlanNextTapEvent(
    category: String,
    name: String,
    params: Map<String, String>
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> = emptyList()

    companion object {
        private const val CATEGORY = "onboarding"
        private const val ORIGINAL_SCREEN_NAME_KEY = "screen_name"
        private const val ORIGINAL_SCREEN_NAME = "onb_plan"

        // Java code reads this instance as a static field. Kotlin code reaches it through the
        // companion object.
        @JvmField
        val planNextTap = OnbPlanNextTapEvent(
            category = CATEGORY,
            name = "onb_plan_next_tap",
            params = mapOf(ORIGINAL_SCREEN_NAME_KEY to ORIGINAL_SCREEN_NAME)
        )
    }
}
