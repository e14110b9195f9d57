/*
 * Builds the profile-page "profile_activities_save_tap" event. Screen name, result and is_changed
 * all arrive as strings, so a boolean change flag must be turned into text before the event is
 * built.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: нажатие на сохранение активностей профиля. Свойства события:
 * {"event_name":"profile_activities_save_tap","page_name":"profile","properties":{"screen_name":"screen_name","result":"result","is_changed":"is_changed"}}
 */
public data class ProfileActivitiesSaveTapEvent(
    val screenName: String,
    val result: String,
    val isChanged: String,
) : AnalyticsEvent(
    "profile",
    "profile_activities_save_tap",
    mapOf(
        "screen_name" to screenName,
        "result" to result,
        "is_changed" to isChanged,
    ),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
