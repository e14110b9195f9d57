/*
 * Moves the pager to the current phase index held in the in-progress state. It returns at once
 * when the pager is already on that page. Otherwise it sets isAnimating and either animates with a
 * spring or, while the transition is running, jumps straight there. The finally block clears
 * isAnimating even if the scroll is cancelled or throws.
 */
package app.phase

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.workout.distance.DistanceViewState
import kotlinx.coroutines.CoroutineScope

class PhaseSwitchJob(
	val pagerState: PagerState,
	val transition: Transition<Boolean>,
	val phaseState: MutableState<DistanceViewState>,
	val isAnimating: MutableState<Boolean>
) {
	suspend operator fun invoke(scope: CoroutineScope) {
		if (pagerState.currentPage == (phaseState.value as DistanceViewState.InProgress).phases.currentPhaseIndex) return
		isAnimating.value = true
		try {
			if (!transition.isRunning) {
				val target = (phaseState.value as DistanceViewState.InProgress).phases.currentPhaseIndex
				// Spring with stiffness 400 and a visibility threshold of 1.
				pagerState.animateScrollToPage(target, animationSpec = spring(stiffness = 400f, visibilityThreshold = 1f))
			} else {
				// Jumps with no animation, at page offset fraction 0.
				pagerState.scrollToPage((phaseState.value as DistanceViewState.InProgress).phases.currentPhaseIndex, 0f)
			}
		} finally {
			isAnimating.value = false
		}
	}
}
