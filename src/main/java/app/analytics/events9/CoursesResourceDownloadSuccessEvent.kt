package app.analytics.events9

import priviza.analytics.AnalyticsEvent

/**
 * Only resource_url is sent, with no screen context.
 */
data class CoursesResourceDownloadSuccessEvent(
    val resourceUrl: String
) : AnalyticsEvent(
    eventName = "courses_resource_download_success",
    domain = "courses",
    properties = mapOf("resource_url" to resourceUrl)
) {
    /**
     * No keys are listed for redaction.
     */
    override fun getRedactedKeys(): List<String> = emptyList()
}
