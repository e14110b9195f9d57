/*
 * Settings passed to an event sink when it is configured.
 */
package analytics.events2

data class OpenTelemetryConfig(
    val isCachingEnabled: Boolean
)
