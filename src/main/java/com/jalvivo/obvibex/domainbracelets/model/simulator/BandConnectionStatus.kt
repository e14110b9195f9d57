package com.jalvivo.obvibex.domainbracelets.model.simulator

/**
 * The connection status a simulated band reports. BriteNoEffectHandler handles every value.
 */
enum class BandConnectionStatus {
    CONNECTED,
    CONNECTING,
    DISCONNECTED,
}
