package analytics.events2

/**
 * configure takes the telemetry state and the caching config in one call.
 */
interface EventSink {
    fun configure(state: TelemetryState, config: OpenTelemetryConfig)
    fun logEvent(event: AppEvent)

    /** The form most callers use. */
    fun log(event: AppEvent) = logEvent(event)
}
