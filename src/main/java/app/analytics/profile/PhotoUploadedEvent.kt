/*
 * Reports a profile photo upload on profile_details, with the source and result strings from the
 * caller as params.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class PhotoUploadedEvent(
    val source: String,
    val result: String
) : AnalyticsEvent(
    "profile",
    "photo_uploaded",
    mapOf(
        "screen_name" to "profile_details",
        "source" to source,
        "result" to result
    )
) {
    override fun tags() = emptyList<String>()
}
