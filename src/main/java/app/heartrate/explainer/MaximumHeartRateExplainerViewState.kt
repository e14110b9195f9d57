/*
 * Screen states: Initial renders nothing, and Available carries the normal maximum bpm and the
 * back action.
 */
package app.heartrate.explainer

import actions.ActionFlow

sealed class MaximumHeartRateExplainerViewState {
    data object Initial : MaximumHeartRateExplainerViewState()

    data class Available(
        val normalMaximumBpm: Int,
        val backClicked: ActionFlow<suspend () -> Unit>,
    ) : MaximumHeartRateExplainerViewState()
}
