/*
 * Progress screen content: either empty, or the current measurement with its difference, an update
 * date string and the main goal.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import com.jalvivo.obvibex.usercommon.models.MainGoal
import measurement2.Measurement

sealed interface MyProgressData {
    data object Empty : MyProgressData

    data class Loaded(
        val currentMeasurement: Measurement,
        val diffMeasurement: Measurement,
        val updatedDate: String,
        val mainGoal: MainGoal,
    ) : MyProgressData
}
