/*
 * Records a successful language change as a profile analytics event, passing the old and new
 * language strings through unchanged as parameters.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class LanguageChangeSuccessEvent(
    val fromLang: String,
    val toLang: String,
) : AnalyticsEvent(
    category = "profile",
    name = "language_change_success",
    params = mapOf(
        "screen_name" to "change_language_screen",
        "from_lang" to fromLang,
        "to_lang" to toLang
    )
) {
    override fun tags(): List<String> = emptyList()
}
