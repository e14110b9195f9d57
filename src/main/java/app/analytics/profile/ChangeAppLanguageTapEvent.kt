/*
 * Defines the change_app_language_tap event, with screen_name fixed to change_language_screen and
 * offered as one shared companion instance.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

class ChangeAppLanguageTapEvent(
    profile: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(profile, eventName,params) {

    companion object {
        /**
         * Built once and reused, so every report sends the same params.
         */
        val screenView =
            ChangeAppLanguageTapEvent(
                "profile",
                "change_app_language_tap",
                mapOf(
                    "screen_name" to "change_language_screen"
                )
            )
    }

    override fun tags(): List<String> {
        return emptyList()
    }

}
