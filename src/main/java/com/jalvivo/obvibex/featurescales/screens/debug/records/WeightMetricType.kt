/*
 * Names the body metrics a scale debug screen can show, each carrying the string resource id of
 * its title label.
 */
package com.jalvivo.obvibex.featurescales.screens.debug.records

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

enum class WeightMetricType(@StringRes val labelRes: Int) {
    WEIGHT(R.string.scale_debug_unit_weight_title),
    BMI(R.string.scale_debug_unit_bmi_title),
    BODY_FAT(R.string.scale_debug_unit_body_fat_title),
    MUSCLE_MASS(R.string.scale_debug_unit_muscle_mass_title),
    VISCERAL_FAT(R.string.scale_debug_unit_visceral_fat_title),
    WATER_PERCENTAGE(R.string.scale_debug_unit_water_title)
}
