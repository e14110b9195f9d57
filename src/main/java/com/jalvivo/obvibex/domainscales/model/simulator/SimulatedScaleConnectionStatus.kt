package com.jalvivo.obvibex.domainscales.model.simulator

/**
 * The connection status of the simulated scale, as ScaleSimulatorHandler reports it.
 */
enum class SimulatedScaleConnectionStatus {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
}
