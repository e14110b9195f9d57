/*
 * Supplies the request_personal_data_email_view event as a shared companion instance tied to
 * email_screen, the same screen as the email tap event.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

class RequestPersonalDataEmailViewEvent(
    profile: String,
    eventName: String,
    params: Map<String, String>
) : AnalyticsEvent(profile, eventName, params) {

    companion object {
        val screenView =
            RequestPersonalDataEmailViewEvent(
                "profile",
                "request_personal_data_email_view",
                mapOf(
                    "screen_name" to "email_screen"
                )
            )
    }

    /**
     * No tags are attached.
     */
    override fun tags(): List<String> {
        return emptyList()
    }
}
