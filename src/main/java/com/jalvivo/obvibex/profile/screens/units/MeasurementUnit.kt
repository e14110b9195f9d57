/*
 * Two-value unit choice; with no other value, any measurement setting is exactly one of these.
 */
package com.jalvivo.obvibex.profile.screens.units

enum class MeasurementUnit {
    METRICAL, IMPERIAL
}
