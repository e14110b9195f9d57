/*
 * Describes the two shapes the water screen can take. Loading carries only the screen-view and
 * back actions. Available adds the add-water action, the current amount, the progress fraction and
 * display strings that are already localized and formatted.
 */
package app.brirora

import actions.ActionFlow

sealed interface BriroRaViewState {

    data class Loading(
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>
    ) : BriroRaViewState

    /**
     * The addWaterClicked index is a position in volumeOptions, whose labels are in the same order
     * as the mapper's portion list.
     */
    data class Available(
        val screenViewed: ActionFlow<suspend () -> Unit>,
        val backClicked: ActionFlow<suspend () -> Unit>,
        val addWaterClicked: ActionFlow<suspend (volumeOptionIndex: Int) -> Unit>,
        val currentWaterDrunk: Int,
        val recommendedDailyVolumeHint: String,
        val goalAchievedDays: String,
        val totalWaterDrunk: String,
        val progressNormalized: Float,
        val progressMessage: String,
        val volumeOptions: ArrayList<String>
    ) : BriroRaViewState
}
