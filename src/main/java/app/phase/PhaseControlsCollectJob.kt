/*
 * Turns pager page changes into phase navigation. snapshotFlow observes the value
 * CurrentIndexGetter reads from pagerState and drops consecutive repeats. Each new index goes to
 * PhaseCollector, which compares it with the controls' currentPhaseIndex. The collector then calls
 * the next or previous button's handler, unless skipFlag is set. collect suspends for as long as
 * the calling coroutine stays active.
 */
package app.phase

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.workout.distance.ButtonAvailability
import app.workout.distance.DistanceViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

class PhaseControlsCollectJob(val pagerState: PagerState, val skipFlag: MutableState<Boolean>, val phaseState: MutableState<DistanceViewState>) {

    suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged drops an emission equal to the previous one, so staying on the same
        // page triggers nothing.
        val flow = snapshotFlow(CurrentIndexGetter(pagerState)).distinctUntilChanged()
        val collectorInstance = PhaseCollector(skipFlag, phaseState)
        flow.collect(collectorInstance)
    }

    class PhaseCollector(val skipFlag: MutableState<Boolean>, val phaseState: MutableState<DistanceViewState>) : FlowCollector<Int> {

        override suspend fun emit(value: Int) {
            // skipFlag is read fresh on each emission. While it is true, every index is ignored
            // without any action.
            if (skipFlag.value) {
                return
            }
            val currentIndex = (phaseState.value as DistanceViewState.InProgress).controls.currentPhaseIndex
            // With currentPhaseIndex 2, index 3 calls next, index 1 calls previous and index 2
            // does nothing. Each emission steps at most one action, whatever the gap.
            if (value > currentIndex) {
                val nextAction = (phaseState.value as DistanceViewState.InProgress).controls.nextButton.control.onClick
                if (nextAction != null) {
                    nextAction()
                    return
                }
            } else if (value < currentIndex) {
                // Previous is called only when that button is Available and has a handler;
                // otherwise the emission ends with no action.
                val previousButton = (phaseState.value as DistanceViewState.InProgress).controls.previousButton as? ButtonAvailability.Available
                if (previousButton != null) {
                    val previousAction = previousButton.control.onClick
                    if (previousAction != null) {
                        previousAction()
                        return
                    }
                }
            }
        }
    }
}
