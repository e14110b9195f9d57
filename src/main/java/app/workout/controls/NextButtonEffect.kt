/*
 * Invokes the action of nextState.clicked from a suspending context.
 */
package app.workout.controls

import app.screens.workout.WorkoutEffect

internal suspend fun NextButtonEffect(
    nextState: WorkoutEffect
) {
    nextState.clicked.action()
}
