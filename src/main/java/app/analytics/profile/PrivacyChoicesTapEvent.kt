/*
 * A single shared object for the profile-page "privacy_choices_tap" event. Its only property,
 * screen_name, is fixed to "profile_details".
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: нажатие на выбор конфиденциальности. Свойства события:
 * {"event_name":"privacy_choices_tap","page_name":"profile","properties":{"screen_name":"profile_details"}}
 */
public object PrivacyChoicesTapEvent : AnalyticsEvent(
    "profile",
    "privacy_choices_tap",
    mapOf("screen_name" to "profile_details"),
) {
    /**
     * Returns an empty list, so this event declares no tags.
     */
    override fun tags(): List<String> = emptyList()
}
