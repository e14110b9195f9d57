/*
 * Supplies the workouts_reminders_screen_view event as one shared companion instance whose params
 * hold screen_name workouts_reminders.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

class WorkoutsRemindersScreenViewEvent(
    profile: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(profile, eventName, params) {
    companion object {
        /**
         * Built once and reused for every report of this screen view.
         */
        val screenView =
            WorkoutsRemindersScreenViewEvent(
                "profile",
                "workouts_reminders_screen_view",
                mapOf(
                    "screen_name" to "workouts_reminders"
                )
            )
    }

    override fun tags(): List<String> {
        return emptyList()
    }
}
