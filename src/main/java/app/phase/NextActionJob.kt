/*
 * Suspend job that calls the next button's click handler from the in-progress controls. The state
 * must be InProgress and onClick must be non-null.
 */
package app.phase

import androidx.compose.runtime.MutableState
import app.workout.distance.DistanceViewState
import kotlinx.coroutines.CoroutineScope

class NextActionJob(val phaseState: MutableState<DistanceViewState>) {
	suspend operator fun invoke(scope: CoroutineScope) {
		(phaseState.value as DistanceViewState.InProgress).controls.nextButton.control.onClick!!()
	}
}
