/*
 * Shares one preset event whose params hold only screen_name email_screen, the same screen name
 * that RequestPersonalDataEmailViewEvent uses.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Назначение:
 * Событие тапа на экране `Email` при запросе персональных данных.
 */
class RequestPersonalDataEmailTapEvent(
    profile: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(profile, eventName, params) {
    companion object {
        /**
         * Built once in the companion, so every report reuses it and carries no tap-specific
         * details.
         */
        val screenView =
            RequestPersonalDataEmailTapEvent(
                "profile",
                "request_personal_data_email_tap",
                mapOf(
                    "screen_name" to "email_screen"
                )
            )
    }

    override fun tags(): List<String> {
        return emptyList()
    }
}
