package app.workout.distance

/**
 * Runs the incline action held in the in-progress state's abort-workout actions.
 */
suspend fun inclineClickSuspend(inProgress: DistanceViewState.InProgress) {
    inProgress.abortWorkoutActions.inclineClicked.action()
}
