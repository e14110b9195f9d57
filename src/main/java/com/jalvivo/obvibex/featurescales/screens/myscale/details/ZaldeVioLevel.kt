/*
 * Grades a metric on three levels, NORMAL at 0, ELEVATED at 1 and HIGH at 2, whose description
 * resources are the visceral fat ones.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale.details

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

internal enum class ZaldeVioLevel(
    val level: Int,
    @StringRes val rangeRes: Int,
    @StringRes val descriptionRes: Int
) {
    /**
     * Unlike the other level enums with descriptions, the lowest level here is NORMAL rather than
     * LOW.
     */
    NORMAL(
        0,
        R.string.scale_body_metrics_details_range_normal,
        R.string.scale_body_metrics_details_visceral_fat_normal_description
    ),
    ELEVATED(
        1,
        R.string.scale_body_metrics_details_range_elevated,
        R.string.scale_body_metrics_details_visceral_fat_elevated_description
    ),
    HIGH(
        2,
        R.string.scale_body_metrics_details_range_high,
        R.string.scale_body_metrics_details_visceral_fat_high_description
    )
    ;

    companion object
}
