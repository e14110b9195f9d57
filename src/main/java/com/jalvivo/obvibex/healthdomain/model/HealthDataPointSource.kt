package com.jalvivo.obvibex.healthdomain.model

/**
 * Where a health data point came from: entered by hand, measured by a BLE device (band or
 * scale), read from Health Connect, or counted by the phone itself.
 */
enum class HealthDataPointSource {
    MANUAL,
    BLE_DEVICE,
    HC_EXTERNAL,
    MOBILE_DEVICE,
}
