/*
 * Higher numbers rank higher: MANUAL, then BLE_DEVICE, MOBILE_DEVICE, HC_EXTERNAL.
 */
package app.health.model

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource

fun HealthDataPointSource.toPriority(): Int = when (this) {
    HealthDataPointSource.BLE_DEVICE -> 3
    HealthDataPointSource.MOBILE_DEVICE -> 2
    HealthDataPointSource.HC_EXTERNAL -> 1
    HealthDataPointSource.MANUAL -> 4
}
