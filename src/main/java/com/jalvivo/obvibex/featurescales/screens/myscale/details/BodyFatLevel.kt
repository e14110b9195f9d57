/*
 * Grades body fat on five levels, from LOW at 0 to HIGH at 4, and gives each one a range label and
 * a longer description as string resources.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale.details

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

internal enum class BodyFatLevel(
    val level: Int,
    @StringRes val rangeRes: Int,
    @StringRes val descriptionRes: Int
) {
    /**
     * In every entry the level number equals the entry's position in declaration order, so
     * reordering entries without updating level would break that match.
     */
    LOW(
        0,
        R.string.scale_body_metrics_details_range_low,
        R.string.scale_body_metrics_details_body_fat_low_description
    ),
    GOOD(
        1,
        R.string.scale_body_metrics_details_range_good,
        R.string.scale_body_metrics_details_body_fat_good_description
    ),
    MODERATE(
        2,
        R.string.scale_body_metrics_details_range_moderate,
        R.string.scale_body_metrics_details_body_fat_moderate_description
    ),
    ELEVATED(
        3,
        R.string.scale_body_metrics_details_range_elevated,
        R.string.scale_body_metrics_details_body_fat_elevated_description
    ),
    HIGH(
        4,
        R.string.scale_body_metrics_details_range_high,
        R.string.scale_body_metrics_details_body_fat_high_description
    )
    ;

    /**
     * The empty companion serves only as a receiver that extension functions can be declared on.
     */
    companion object
}
