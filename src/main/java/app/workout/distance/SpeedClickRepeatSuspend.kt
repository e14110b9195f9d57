package app.workout.distance

/**
 * Triggers the same speed action as speedClickSuspend, via the abort-workout actions.
 */
suspend fun speedClickRepeatSuspend(inProgress: DistanceViewState.InProgress) {
    inProgress.abortWorkoutActions.speedClicked.action()
}
