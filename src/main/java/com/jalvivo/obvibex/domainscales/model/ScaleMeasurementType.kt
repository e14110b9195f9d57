package com.jalvivo.obvibex.domainscales.model

/**
 * CURRENT is a measurement taken now; HISTORY one the scale stored earlier and sends on sync.
 */
enum class ScaleMeasurementType {
    CURRENT,
    HISTORY
}
