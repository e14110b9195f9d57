package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Event fired when the user saves a profile problem area
 */
data class ProfileProblemAreaSaveTapEvent(
    val problemArea: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_problem_area_save_tap",
    params = mapOf(
        "screen_name" to "profile_problem_area",
        "problem_area" to problemArea,
    )
) {
    /**
     * Screen name is fixed to profile_problem_area; only the chosen problemArea string varies per
     * event.
     */
    override fun tags(): List<String> = emptyList()
}
