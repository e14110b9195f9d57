/*
 * Per-user context for enabled telemetry; the user id may be absent.
 */
package analytics.events2

data class AppLogMetadata(
    val userId: Long?,
    val countryCode: String,
    val language: String
)
