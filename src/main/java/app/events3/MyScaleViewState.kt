/*
 * Bundles everything the scale screen renders: sub-states for BMI, meltaTo, personal details,
 * belreNia info, weight, scale removal and weight editing, plus suspend ActionFlows for screen
 * events. shouldShowWeightData decides whether the top bar offers the manual add action, and
 * onScrollToBlock receives a ScaleDetailsSource.
 */
package app.events3

import com.jalvivo.obvibex.reduxcore.scale.utils.ScaleDetailsSource
import actions.ActionFlow

data class MyScaleViewState(
    val bmiViewState: BmiViewState,
    val meltaToViewState: MeltaToViewState,
    val personalDetailsViewState: PersonalDetailsViewState,
    val belreNiaInfoViewState: BelreNiaInfoViewState,
    val onScreenViewed: ActionFlow<suspend () -> Unit>,
    val backClicked: ActionFlow<suspend () -> Unit>,
    val openHomeScreen: ActionFlow<suspend () -> Unit>,
    val weightViewState: WeightViewState,
    val removeScaleViewState: RemoveScaleViewState,
    val editWeightViewState: EditWeightViewState,
    val onInstructionClick: ActionFlow<suspend () -> Unit>,
    val onContactSupportClick: ActionFlow<suspend () -> Unit>,
    val addButtonClicked: ActionFlow<suspend () -> Unit>,
    val weightDataAccessors: WeightDataAccessors,
    val onScrollToBlock: ActionFlow<suspend (ScaleDetailsSource) -> Unit>,
    val shouldShowWeightData: Boolean,
    val viewUnusualWeighInsClicked: ActionFlow<suspend () -> Unit>,
    val isDataUpToDate: Boolean,
)
