package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: отправка письма с подтверждением сброса пароля. Свойства события:
 * {"event_name":"resend_password","page_name":"profile","properties":{"screen_name":"email_sent"}}
 */
public object ResendPasswordSentEvent : AnalyticsEvent(
    "profile",
    "resend_password",
    mapOf("screen_name" to "email_sent"),
) {
    /**
     * The payload is fixed, so one shared instance serves every send. No labels are attached.
     */
    override fun tags(): List<String> = emptyList()
}
