package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Назначение:
 * Документирует показ повторного popup в `Manage Personal Data`,
 * на котором пользователь снова подтверждает шаринг аналитических данных.
 */
data class RepeatSharingAnalyticsDataPopupViewEvent(
    val consentType: String
) : AnalyticsEvent(
    "profile",
    "repeat_sharing_analytics_data_popup_view",
    mapOf(
        "screen_name" to "manage_personal_data",
        "consent_type" to consentType
    )
) {
    /**
     * Empty list. screen_name is fixed to manage_personal_data, and only consent_type comes from
     * the caller.
     */
    override fun tags() = emptyList<String>()
}
