/*
 * Gives two reasons a step tracker is unsupported: missing sensor or ungranted permission.
 */
package com.jalvivo.obvibex.reduxcore.healthmetrics

enum class StepTrackerUnsupportedReason {
    SENSOR_NOT_SUPPORTED,
    PERMISSION_NOT_GRANTED
}
