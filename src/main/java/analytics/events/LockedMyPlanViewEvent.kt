/*
 * A singleton locked_my_plan_view event with a fixed locked_my_plan_screen screen name param.
 */
package analytics.events

import analytics.AnalyticsEvent

object LockedMyPlanViewEvent : AnalyticsEvent(
    "for_me",
    name = "locked_my_plan_view",
    params = mapOf("screen_name" to "locked_my_plan_screen")
) {
    override fun tags(): List<String> = emptyList()
}
