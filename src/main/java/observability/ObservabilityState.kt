/*
 * Carries the telemetry mode derived from global state.
 */
package observability

import analytics.events2.TelemetryState

data class ObservabilityState(
    val mode: TelemetryState,
)
