/*
 * Runs the workout state's action; ImageCard calls it from its choose button.
 */
package dalnolor.ui.recommendation

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState

suspend fun handleWorkoutImageClick(
    state: DalnoLorDialogState.Workout,
) {
    state.action.onClick()
}
