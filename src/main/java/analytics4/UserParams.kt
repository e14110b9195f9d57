package analytics4

/**
 * The user as AnalyticsEventFactory builds it for Intercom: id, name, language and the custom
 * attributes, in the order they were put.
 */
data class UserParams(
    val id: String,
    val name: String,
    val language: String,
    val attributes: LinkedHashMap<String, Any?>,
)
