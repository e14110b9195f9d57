/*
 * Error details for an event, with an optional stack trace.
 */
package analytics.events2

data class AppEventError(
    val code: Int,
    val message: String,
    val stacktrace: String? = null
)
