/*
 * Telemetry mode given to a sink; only the enabled state carries metadata.
 */
package analytics.events2

sealed class TelemetryState {
    data class EnabledState(
        val metadata: AppLogMetadata
    ) : TelemetryState()
    data object DisabledState : TelemetryState()
    data object NoneState : TelemetryState()
}
