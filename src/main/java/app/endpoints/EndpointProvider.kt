package app.endpoints

/**
 * Where the telemetry exporters send: OpenTelemetryWrapper reads both URLs when it initializes.
 */
interface EndpointProvider {
    val logEndpoint: String
    val metricsEndpoint: String
}
