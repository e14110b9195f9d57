package com.jalvivo.obvibex.domainscales.model

/**
 * ACTIVATE searches for a new scale to pair; RECONNECT connects again to the assigned one.
 */
enum class ScaleConnectionStrategy {
    ACTIVATE,
    RECONNECT
}
