/*
 * Ranks BMI on four levels, UNDERWEIGHT at 0 to OBESE at 3, each with only a range label string
 * resource and no description.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale.details

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

internal enum class BmiLevel(
    val level: Int,
    @StringRes val rangeRes: Int
) {
    UNDERWEIGHT(0, R.string.scale_bmi_underweight),
    NORMAL(1, R.string.scale_bmi_normal),
    OVERWEIGHT(2, R.string.scale_bmi_overwaight),
    OBESE(3, R.string.scale_bmi_obese)
    ;

    companion object
}
