/*
 * Records a successful course resource download as an analytics event whose only parameter is the
 * resource URL.
 */
package app.analytics.events9

import analytics.AnalyticsEvent

data class CoursesResourceDownloadSuccessEvent(
    val resourceUrl: String
) : AnalyticsEvent(
    name = "courses_resource_download_success",
    category = "courses",
    params = mapOf("resource_url" to resourceUrl)
) {
    override fun tags(): List<String> = emptyList()
}
