/*
 * Passes a caller-supplied tab, event name and params map straight to the superclass and offers
 * one ready-made instance.
 */
package analytics.events

import analytics.AnalyticsEvent

class UnlockMyPlanTapEvent(
    tab: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(
    tab, eventName, params
) {
    override fun tags() = listOf<String>()

    companion object{
        // @JvmField lets Java read the shared instance as a plain static field.
        @JvmField
        val UNLOCK_MY_PLAN = UnlockMyPlanTapEvent(
            tab = "for_me",
            eventName = "unlock_my_plan_tap",
            params = mapOf(
                "screen_name" to "locked_my_plan_screen"
            )
        )
    }
}
