/*
 * Grades body water on three levels, LOW at 0 to HIGH at 2, each with a range label and a
 * water-specific description string resource.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale.details

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

internal enum class WaterLevel(
    val level: Int,
    @StringRes val rangeRes: Int,
    @StringRes val descriptionRes: Int
) {
    LOW(
        0,
        R.string.scale_body_metrics_details_range_low,
        R.string.scale_body_metrics_details_water_low_description
    ),
    BALANCED(
        1,
        R.string.scale_body_metrics_details_range_balanced,
        R.string.scale_body_metrics_details_water_balanced_description
    ),
    HIGH(
        2,
        R.string.scale_body_metrics_details_range_high,
        R.string.scale_body_metrics_details_water_high_description
    )
    ;

    /**
     * The empty companion exists only as a receiver for extension functions.
     */
    companion object
}
