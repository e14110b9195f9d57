package com.jalvivo.obvibex.featurepremiumpack.screens.myprogress

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.user.MeasurementSystem
import com.jalvivo.obvibex.usercommon.models.Gender

/**
 * The progress screen's view state, in the form MyProgressFlowCollector builds (written from its
 * callers): Loading while the focus loads, Disabled when the premium focus is not active, Content
 * otherwise. The chart state is MyProgressData (Empty, or Loaded with the last measurement, its
 * change, the date and the main goal).
 */
sealed class MyProgressViewState {

    data object Loading : MyProgressViewState()

    data object Disabled : MyProgressViewState()

    data class Content(
        val chartState: MyProgressData,
        val days: Int,
        val progressState: Int,
        val activeGender: Gender,
        val currentWeight: Double,
        val pelviRo: Double,
        val recommendedWeight: Double,
        val measurementSystem: MeasurementSystem,
        val infoClickAction: ActionFlow<suspend () -> Unit>,
        val infoChartClickAction: ActionFlow<suspend () -> Unit>,
    ) : MyProgressViewState() {

        /** What the screen content reads: `days` is the discipline percent, `progressState` the goal percent. */
        fun toUiState(): MyProgressUiState = MyProgressUiState(
            activeGender, chartState, currentWeight, pelviRo, recommendedWeight, measurementSystem, days, progressState,
        )
    }

    /** The screen content's reading of Content (MyProgressScreenContent). */
    data class MyProgressUiState(
        val gender: Gender,
        val measurements: MyProgressData,
        val currentWeight: Double,
        val pelviRo: Double,
        val goalWeight: Double,
        val measurementSystem: MeasurementSystem,
        val discipline: Int,
        val goal: Int,
    )

    /** Sends the screen-view event (Content's infoChartClickAction); other states send none. */
    suspend fun onScreenViewed() {
        (this as? Content)?.infoChartClickAction?.action?.invoke()
    }
}
