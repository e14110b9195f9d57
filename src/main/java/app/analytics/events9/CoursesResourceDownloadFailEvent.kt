package app.analytics.events9

import priviza.analytics.AnalyticsEvent

/**
 * reason is free text from the caller, sent unchanged.
 */
data class CoursesResourceDownloadFailEvent(
    val resourceUrl: String,
    val reason: String,
) : AnalyticsEvent(
    eventName = "courses_resource_download_fail",
    domain = "courses",
    properties = mapOf(
        "resource_url" to resourceUrl,
        "reason" to reason,
    )
) {
    /**
     * Lists no keys, resource_url included, for redaction.
     */
    override fun getRedactedKeys(): List<String> = emptyList()
}
