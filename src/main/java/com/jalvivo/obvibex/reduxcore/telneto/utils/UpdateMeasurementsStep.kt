/*
 * Measurement steps in order, each with a zero-based index that matches its ordinal.
 */
package com.jalvivo.obvibex.reduxcore.telneto.utils

public enum class UpdateMeasurementsStep(public val index: Int) {
    WEIGHT(0),
    CHEST(1),
    WAIST(2),
    HIPS(3)
}
