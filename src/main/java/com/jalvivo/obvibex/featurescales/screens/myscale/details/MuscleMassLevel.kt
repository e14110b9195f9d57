/*
 * Grades muscle mass on three levels, LOW at 0, GOOD at 1 and GREAT at 2, each with a range label
 * and a description string resource.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale.details

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

internal enum class MuscleMassLevel(
    val level: Int,
    @StringRes val rangeRes: Int,
    @StringRes val descriptionRes: Int
) {
    /**
     * The range labels are shared with other level enums, while each description resource here is
     * specific to muscle mass.
     */
    LOW(
        0,
        R.string.scale_body_metrics_details_range_low,
        R.string.scale_body_metrics_details_muscle_mass_low_description
    ),
    GOOD(
        1,
        R.string.scale_body_metrics_details_range_good,
        R.string.scale_body_metrics_details_muscle_mass_good_description
    ),
    GREAT(
        2,
        R.string.scale_body_metrics_details_range_great,
        R.string.scale_body_metrics_details_muscle_mass_great_description
    )
    ;

    companion object
}
