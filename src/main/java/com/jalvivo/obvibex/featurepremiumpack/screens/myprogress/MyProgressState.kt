/*
 * Models the progress screen as loading, unavailable, or loaded. The loaded state holds the
 * progress content, discipline and goal values, gender, the raw weights with their measurement
 * system, and action flows for the info click and the screen view.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import actions.ActionFlow

sealed interface MyProgressState {
    data object Loading : MyProgressState

    data class Loaded(
        val progress: MyProgressData,
        val discipline: Int,
        val goal: Int,
        val gender: Gender,
        val currentWeight: Double,
        val pelviRo: Double,
        val goalWeight: Double,
        val measureSystem: MeasurementSystem,
        val onInfoClicked: ActionFlow<suspend () -> Unit>,
        val onScreenViewed: ActionFlow<suspend () -> Unit>,
    ) : MyProgressState

    data object Unavailable : MyProgressState
}
