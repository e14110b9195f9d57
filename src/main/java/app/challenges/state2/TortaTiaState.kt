package app.challenges.state2

/**
 * Each sub-state defaults to its initial value, so TortaTiaState() gives the full starting
 * state.
 */
data class TortaTiaState(
    val listState: ChallengesListState = ChallengesListState.Initial,
    val detailsState: ChallengeListState = ChallengeListState.ChallengeListInitial,
    val progressState: ProgressState2 = ProgressState2.Initial,
    val leaderboardState: LaunchState = LaunchState.Initial,
    val currentChallengeState: CurrentChallengeState = CurrentChallengeState.CurrentChallengeInitial
)
