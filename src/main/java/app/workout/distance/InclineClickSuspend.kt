package app.workout.distance

/**
 * The exit sheet's "Back to workout": cancels ending the workout through the abort-workout actions.
 */
suspend fun inclineClickSuspend(inProgress: DistanceViewState.InProgress) {
    inProgress.abortWorkoutActions.cancelled.action()
}
