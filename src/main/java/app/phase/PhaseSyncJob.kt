/*
 * Animates the pager to the in-progress state's current phase index, but only when the Boolean
 * transition has settled, with matching current and target states. While that transition is
 * moving, the job does nothing.
 */
package app.phase

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.workout.distance.DistanceViewState
import kotlinx.coroutines.CoroutineScope

class PhaseSyncJob(
	val transition: Transition<Boolean>,
	val pagerState: PagerState,
	val phaseState: MutableState<DistanceViewState>
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		if (transition.currentState == transition.targetState) {
			val target = (phaseState.value as DistanceViewState.InProgress).phases.currentPhaseIndex
			pagerState.animateScrollToPage(target)
		}
	}
}
