package app.workout.distance

/**
 * The exit sheet's "Exit": confirms ending the workout through the abort-workout actions.
 */
suspend fun speedClickRepeatSuspend(inProgress: DistanceViewState.InProgress) {
    inProgress.abortWorkoutActions.confirmed.action()
}
