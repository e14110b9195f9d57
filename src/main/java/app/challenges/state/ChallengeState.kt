package app.challenges.state

/**
 * Where a group challenge in the list stands for the user: not yet running (or not joined),
 * running, or finished.
 */
sealed interface ChallengeState {
    data object Upcoming : ChallengeState

    data object Active : ChallengeState

    data object Finished : ChallengeState
}
