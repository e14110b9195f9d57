/*
 * Builds each new TortaTiaState as a copy of the old one for every screen event and never mutates
 * the input. List-load events replace listState outright. Detail join events and launch events
 * write one entry into a map keyed by challenge id or launch id and keep every other entry. Detail
 * click, countdown and back events only change currentChallengeState. Any event not matched falls
 * to the else branch and returns the same state object.
 */
package app.challenges.state2

object StateReducer : (TortaTiaState, ChallengeScreenEvent) -> TortaTiaState {

    /**
     * The else branch makes the when exhaustive, so an event type that is not listed here compiles
     * but leaves the state unchanged.
     */
    override fun invoke(
        state: TortaTiaState,
        action: ChallengeScreenEvent
    ): TortaTiaState =
        when (action) {

            is ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadRequest ->
                state.copy(listState = ChallengesListState.Loading)

            is ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadSuccess ->
                state.copy(listState = ChallengesListState.Loaded(action.challenges))

            is ChallengeScreenEvent.ChallengeListEvent.ChallengeLoadResult.ChallengeLoadError ->
                state.copy(listState = ChallengesListState.Error(action.error))

            is ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinRequest -> {
                // If detailsState is anything other than ChallengeListLoaded, the map starts
                // empty, so the earlier details state is dropped and replaced by a loaded map
                // holding only this entry.
                val current =
                    (state.detailsState as? ChallengeListState.ChallengeListLoaded)?.details
                        ?: emptyMap()

                // Already loaded details are kept; anything else is shown as loading
                val updated =
                    current + (
                            action.challengeId to
                                    (current[action.challengeId] as? ChallengeDetailsState.ChallengeDetailsLoaded
                                        ?: ChallengeDetailsState.ChallengeDetailsLoading)
                            )

                // With details {a: Loaded, b: Error}, a request for a keeps Loaded, a request for
                // b turns it into Loading, and a request for c adds c: Loading.
                state.copy(
                    detailsState = ChallengeListState.ChallengeListLoaded(updated)
                )
            }

            is ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinSuccess -> {
                // Without an existing ChallengeListLoaded, the map starts empty just as in the
                // request branch.
                val current =
                    (state.detailsState as? ChallengeListState.ChallengeListLoaded)?.details
                        ?: emptyMap()

                // The entry is keyed by action.challenge.id and overwrites whatever was there,
                // including a Loading or Error entry.
                state.copy(
                    detailsState = ChallengeListState.ChallengeListLoaded(
                        current + (
                                action.challenge.id to ChallengeDetailsState.ChallengeDetailsLoaded(
                                    challenge = action.challenge,
                                    launch = action.launch
                                )
                                )
                    )
                )
            }

            is ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinResult.DetailJoinError -> {
                val current =
                    (state.detailsState as? ChallengeListState.ChallengeListLoaded)?.details
                        ?: emptyMap()

                // Unlike the request branch, an error overwrites even an already loaded entry for
                // that challengeId.
                state.copy(
                    detailsState = ChallengeListState.ChallengeListLoaded(
                        current + (
                                action.challengeId to ChallengeDetailsState.ChallengeDetailsError(
                                    action.error
                                )
                                )
                    )
                )
            }

            is ChallengeScreenEvent.ChallengeDetailEvent.DetailBackClicked -> {
                // Only currentChallengeState changes here; the details and progress maps stay as
                // they are.
                state.copy(
                    currentChallengeState = CurrentChallengeState.CurrentChallengeInitial
                )
            }

            is ChallengeScreenEvent.ChallengeDetailEvent.DetailShowCountDown -> {
                // Only currentChallengeState changes, so the details map and the progress map stay
                // as they were.
                state.copy(
                    currentChallengeState = CurrentChallengeState.CurrentChallengeCountDown
                )
            }
            is ChallengeScreenEvent.ChallengeDetailEvent.DetailJoinClicked -> {
                // Only currentChallengeState moves to loading; the details entry for the challenge
                // changes only when a DetailJoinRequest event arrives.
                state.copy(
                    currentChallengeState = CurrentChallengeState.CurrentChallengeLoading
                )
            }

            is ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequest -> {
                // Any progressState other than ProgressState2.Loaded is treated as an empty map,
                // so it is replaced after this event.
                val current =
                    (state.progressState as? ProgressState2.Loaded)?.progressMap
                        ?: emptyMap()
                // Already loaded progress is kept; anything else is shown as loading
                val updated =
                    current + (
                            action.launchId to
                                    (current[action.launchId] as? ProgressState.ProgressLoaded
                                        ?: ProgressState.ProgressLoading)
                            )

                // With progress {x: Loaded}, a request for x keeps Loaded, while a request for y
                // adds y: Loading.
                state.copy(
                    progressState = ProgressState2.Loaded(updated)
                )
            }

            is ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestSuccess -> {
                // Without an existing ProgressState2.Loaded, the map starts empty.
                val current =
                    (state.progressState as? ProgressState2.Loaded)?.progressMap
                        ?: emptyMap()


                // The entry overwrites any previous Loading or Error entry for this launchId.
                state.copy(
                    progressState = ProgressState2.Loaded(
                        progressMap = current + (
                                action.launchId to ProgressState.ProgressLoaded(action.progress)
                                )
                    )
                )
            }

            is ChallengeScreenEvent.LaunchEvent.LaunchRequestResult.LaunchRequestError -> {
                val current =
                    (state.progressState as? ProgressState2.Loaded)?.progressMap
                        ?: emptyMap()

                // An error replaces even a loaded entry for the same launchId, so the earlier
                // progress for it is lost.
                state.copy(
                    progressState = ProgressState2.Loaded(
                        progressMap = current + (
                                action.launchId to ProgressState.ProgressError(action.error)
                                )
                    )
                )
            }

            is ChallengeScreenEvent.LaunchEvent.LocalStepsMerged -> {
                // Uses the same map fallback as the other launch branches.
                val current =
                    (state.progressState as? ProgressState2.Loaded)?.progressMap
                        ?: emptyMap()

                // Writes the same shape as a request success, so merged local steps and fetched
                // progress are indistinguishable in state, and the last event for a launchId wins.
                state.copy(
                    progressState = ProgressState2.Loaded(
                        progressMap = current + (
                                action.launchId to ProgressState.ProgressLoaded(action.progress)
                                )
                    )
                )
            }

            else -> state
        }
}
