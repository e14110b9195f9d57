/*
 * Offers one shared instance, TIP_INFO_TAP, as a static field for Java callers. Arguments reach
 * the base positionally, so "coach" becomes the category.
 */
package app.coach.event

import analytics.AnalyticsEvent

class CoachTipInfoTapEvent(
        name: String,
        type: String,
        params: Map<String, String>
    ) : AnalyticsEvent(name, type, params) {
        override fun tags(): List<String> = emptyList()

        /**
         * The instance is built once and reused for every tap.
         */
        companion object {
            @JvmField
            val TIP_INFO_TAP = CoachTipInfoTapEvent(
                "coach",
                "coach_tip_info_tap",
                mapOf("screen_name" to "coach_info_screen")
            )
        }
    }
