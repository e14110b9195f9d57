/*
 * Invokes the speed-clicked action held in the in-progress state's abort-workout actions.
 */
package app.workout.distance

suspend fun speedClickSuspend(inProgress: DistanceViewState.InProgress) {
    inProgress.abortWorkoutActions.speedClicked.action()
}
