/*
 * Pairs an Android string resource id with one of two nested LabelColor values, Beginner or
 * Popular.
 */
package com.jalvivo.obvibex.fasting.screens.plans.mapper

import androidx.annotation.StringRes

data class PlanLabelProps(
    @StringRes val labelRes: Int,
    val color: LabelColor,
) {
    enum class LabelColor { Beginner, Popular }
}
