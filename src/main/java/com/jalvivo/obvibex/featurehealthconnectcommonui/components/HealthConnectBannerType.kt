package com.jalvivo.obvibex.featurehealthconnectcommonui.components

/**
 * Which Health Connect banner a screen shows. The chart mappers read GRANTED and NONE as
 * available access, NO_PERMISSIONS as locked, PARTIAL_PERMISSIONS as partly locked and HIDDEN as
 * hidden; the banner shows its update texts for PARTIAL_PERMISSIONS and its set-up texts otherwise.
 */
enum class HealthConnectBannerType {
    GRANTED,
    NONE,
    NO_PERMISSIONS,
    PARTIAL_PERMISSIONS,
    HIDDEN,
}
