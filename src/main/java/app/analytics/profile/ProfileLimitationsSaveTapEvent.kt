/*
 * Profile-category analytics event with four params. Outside code can only use the public
 * secondary constructor, which pins screen_name to profile_limitations_activities, so the private
 * primary constructor just fills the superclass params map.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * screenName is still a property, so it takes part in equals and hashCode even though callers
 * never choose it.
 */
public data class ProfileLimitationsSaveTapEvent private constructor(
  val screenName: String,
  val isChanged: String,
  val result: String,
  val recoveryInjury: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_limitations_save_tap",
    params = mapOf(
        "screen_name" to screenName,
        "is_changed" to isChanged,
        "result" to result,
        "recovery_injury" to recoveryInjury
    )
) {
    // The screen name is always the activities limitations screen.
    public constructor(
        isChanged: String,
        result: String,
        recoveryInjury: String,
    ) : this("profile_limitations_activities", isChanged, result, recoveryInjury)

    override fun tags(): List<String> = emptyList()
}
