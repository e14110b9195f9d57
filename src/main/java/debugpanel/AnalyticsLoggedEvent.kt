/*
 * One recorded analytics event: its name, category, string parameters and numeric timestamp.
 */
package debugpanel

data class AnalyticsLoggedEvent(
    val name: String,
    val category: String,
    val params: Map<String, String>,
    val timestamp: Long
)
