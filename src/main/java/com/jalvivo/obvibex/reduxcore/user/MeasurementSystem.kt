/*
 * Declares two measurement system constants, with IMPERIAL at ordinal 0.
 */
package com.jalvivo.obvibex.reduxcore.user

enum class MeasurementSystem {
    IMPERIAL,
    METRIC,
}
