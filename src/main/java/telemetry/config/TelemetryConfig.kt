package telemetry.config

import app.endpoints.EndpointProvider

/**
 * The telemetry endpoints. No file names the app's collector, so these are the OTLP HTTP
 * exporters' own defaults: a collector on the device's local port 4318.
 */
class TelemetryConfig : EndpointProvider {
    override val logEndpoint: String = "http://localhost:4318/v1/logs"
    override val metricsEndpoint: String = "http://localhost:4318/v1/metrics"
}
