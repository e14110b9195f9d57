/*
 * Carries one body measurement's formatted current value, formatted change, raw value and delta
 * status; formattedValue just returns the current value.
 */
package app.events3

import com.jalvivo.obvibex.featurescales.screens.myscale.DeltaStatus

data class BodyMetric(
    val currentValueFormatted: String,
    val valueDeltaFormatted: String,
    val rawValue: String,
    val deltaStatus: DeltaStatus,
    val isPositiveMetric: Boolean,
) {
    /** The name the weight chart's header reads. */
    val formattedValue: String get() = currentValueFormatted
}
