package app.redux.middleware

import analytics.events2.EventSink

/**
 * Hands ObservabilityMiddleware the app's event logger (app.telemetry2.TelemetryLogger), which it
 * switches between the telemetry modes (written from its caller).
 */
class AppEventsHolder(
    val appEventsLogger: EventSink,
)
