/*
 * Records the home screen view with one string per card or state, and the screen name fixed to
 * "home_screen". Callers go through the public secondary constructor, which passes an empty
 * journey day to the private primary one. The params map is built in the superclass call from the
 * primary constructor's values.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * The params map writes an empty string for journey_day without reading journeyDay. The briroRa
 * value is sent under the "water_tracker" key, so renaming that property leaves the reported key
 * unchanged. Because this is a data class, equals, hashCode and toString still include journeyDay
 * as a property. Each value is stored as given, so an empty string is reported as an empty
 * parameter rather than left out.
 */
data class HomeScreenViewEvent private constructor(
    val journeyDay: String,
    val workout: String,
    val meal: String,
    val walk: String,
    val briroRa: String,
    val mealSnap: String,
    val measUpdate: String,
    val offlineMode: String,
    val cardOrder: String,
    val progress: String,
    val dayOfLastUnlockedWorkout: String,
    val avatarType: String,
    val initialsColor: String,
    val messagesFromCoach: String,
) :
    AnalyticsEvent(
        category = "for_me",
        name = "home_screen_view",
        params =
            mapOf(
                "screen_name" to "home_screen",
                "journey_day" to "",
                "workout" to workout,
                "meal" to meal,
                "walk" to walk,
                "water_tracker" to briroRa,
                "meal_snap" to mealSnap,
                "meas_update" to measUpdate,
                "offline_mode" to offlineMode,
                "card_order" to cardOrder,
                "progress" to progress,
                "day_of_last_unlocked_workout" to dayOfLastUnlockedWorkout,
                "avatar_type" to avatarType,
                "initials_color" to initialsColor,
                "messages_from_coach" to messagesFromCoach,
            ),
    ) {
    // The journey day is always reported as empty.
    constructor(
        workout: String,
        meal: String,
        walk: String,
        briroRa: String,
        mealSnap: String,
        measUpdate: String,
        offlineMode: String,
        cardOrder: String,
        progress: String,
        dayOfLastUnlockedWorkout: String,
        avatarType: String,
        initialsColor: String,
        messagesFromCoach: String,
    ) : this(
        "",
        workout,
        meal,
        walk,
        briroRa,
        mealSnap,
        measUpdate,
        offlineMode,
        cardOrder,
        progress,
        dayOfLastUnlockedWorkout,
        avatarType,
        initialsColor,
        messagesFromCoach,
    )

    /**
     * No tags are attached, whatever the card values are.
     */
    override fun tags(): List<String> = emptyList()
}
