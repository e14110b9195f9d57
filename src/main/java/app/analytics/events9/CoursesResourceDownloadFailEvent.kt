/*
 * Records a failed course resource download as an analytics event carrying the resource URL and a
 * reason string supplied by the caller.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesResourceDownloadFailEvent(
    val resourceUrl: String,
    val reason: String,
) : AnalyticsEvent(
    name = "courses_resource_download_fail",
    category = "courses",
    params = mapOf(
        "resource_url" to resourceUrl,
        "reason" to reason,
    )
) {
    override fun tags(): List<String> = emptyList()
}
