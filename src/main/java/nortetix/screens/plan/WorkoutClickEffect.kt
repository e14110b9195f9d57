/*
 * Invoking this reads the dialog availability value at call time and calls onGlobalWorkoutClick
 * with true.
 */
package nortetix.screens.plan

import nortetix.screens.NorteTixViewState.LoadedState

private class WorkoutClickEffect(private val state: LoadedState) {
    suspend operator fun invoke() = state.caltaTix.badgeState.dialogAvailability.value.onGlobalWorkoutClick(true)
}
