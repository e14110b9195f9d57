package app.challenges.state2

/**
 * Each sub-state defaults to its initial value, so TortaTiaState() gives the full starting
 * state.
 */
internal data class TortaTiaState(
    val listState: ChallengesListState = ChallengesListState.Initial,
    val detailsState: ChallengeListState = ChallengeListState.ChallengeListInitial,
    val progressState: ChallengeProgressState = ChallengeProgressState.Initial,
    val leaderboardState: LaunchState = LaunchState.LaunchStateInitial,
    val currentChallengeState: CurrentChallengeState = CurrentChallengeState.CurrentChallengeInitial
)
