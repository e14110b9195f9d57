package com.jalvivo.obvibex.domainscales.model

/**
 * The unit system the scale shows its measurements in.
 */
enum class ScaleMeasureUnit {
    METRIC,
    IMPERIAL
}
