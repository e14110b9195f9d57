package analytics.events2

/**
 * Only Enabled carries metadata. Disabled and None hold no data.
 */
sealed class TelemetryState {
    data class Enabled(
        val metadata: AppLogMetadata
    ) : TelemetryState()
    data object Disabled : TelemetryState()
    data object None : TelemetryState()
}
