/*
 * Defines one constant analytics event in the fasting category, named fasting_type_screen_view,
 * whose params hold only screen_name set to fastings_list.
 */
package analytics.fasting

import analytics.AnalyticsEvent

class FastingTypeScreenViewEvent(
    category: String,
    name: String,
    params: Map<String, String>,
) : AnalyticsEvent(category, name, params) {
    override fun tags(): List<String> {
        return emptyList()
    }

    companion object {
        @JvmField
        val TYPE_SCREEN_VIEW =
            FastingTypeScreenViewEvent(
                "fasting",
                "fasting_type_screen_view",
                mapOf(
                    "screen_name" to "fastings_list"
                )
            )
    }
}
