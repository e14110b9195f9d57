/*
 * Pairs each direction of a change with the sign shown before its value and a drawable icon;
 * STABLE and UNKNOWN show no sign.
 */
package com.jalvivo.obvibex.featurescales.screens.myscale

import androidx.annotation.DrawableRes
import com.jalvivo.obvibex.featurescales.R

enum class DeltaStatus(
    val prefixSymbol: String,
    @DrawableRes val iconResId: Int?
) {
    INCREASED(
        prefixSymbol = "+",
        iconResId = R.drawable.ic_delta_increase,
    ),

    DECREASED(
        prefixSymbol = "-",
        iconResId = R.drawable.ic_delta_decrease,
    ),

    STABLE(
        prefixSymbol = "",
        iconResId = R.drawable.ic_delta_stable,
    ),

    /**
     * Only this value has a null icon.
     */
    UNKNOWN(
        prefixSymbol = "",
        iconResId = null,
    )
}
