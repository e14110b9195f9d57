/*
 * Lists the five body metrics a details view can show, each with a display order and a title
 * string resource, and maps an order back to its metric.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale.details

import androidx.annotation.StringRes
import com.jalvivo.workoutme.R

enum class BodyMetricDetailsType(
    val order: Int,
    @StringRes val titleRes: Int
) {
    BMI(0, R.string.smart_scale_bmi_metric),
    BODY_FAT(1, R.string.smart_scale_body_fat_metric),
    VISCERAL_FAT(2, R.string.smart_scale_visceral_fat_metric),
    MUSCLE_MASS(3, R.string.smart_scale_muscle_mass_metric),
    WATER(4, R.string.smart_scale_water_metric),
    ;

    companion object {
        // Falls back to BMI when no type has the given order
        fun fromOrder(order: Int): BodyMetricDetailsType {
            // This is a linear search, so order 7 or -1 matches nothing and yields BMI.
            return BodyMetricDetailsType.entries.find { it.order == order } ?: BMI
        }
    }
}
