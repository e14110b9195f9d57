/*
 * Reports the day as viewed, then preloads the workout before the selected index.
 */
package app.challenges.details

import androidx.compose.runtime.MutableIntState

internal class SelectPreviousDayEffect(
    private val state: ChallengeDayState.Loaded,
    private val listState: MutableIntState,
) {
    suspend operator fun invoke() {
        state.challengeDayViewed.action()
        // Index 1 picks the first workout; index 0 or past the end loads nothing.
        val workout = state.workoutIds.getOrNull(listState.value - 1)
        if (workout != null) {
            state.loadWorkout.action(workout)
        }
    }
}
