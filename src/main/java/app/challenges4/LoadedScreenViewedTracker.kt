/*
 * Reports that the loaded challenges list was viewed by clearing the current challenge, marking
 * the flow opened, then sending the challenge ids split by progress.
 */
package app.challenges4

import challenge.ChallengeWithProgress
import challenge.hasIncompleteProgress
import challenges.ChallengeAction

internal class LoadedScreenViewedTracker(
    private val viewStateMapper: ChallengesListMapperDependencies,
    private val items: List<ChallengeWithProgress>
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewStateMapper.actionDispatcher.apply {
            dispatch(ChallengeAction.ClearCurrentChallenge)
            dispatch(ChallengeAction.ChallengesFlowOpened)
            // Each item lands in exactly one list: incomplete progress counts as started,
            // everything else as available; both id lists are new ArrayLists.
            dispatch(
                ChallengeAction.ChallengesListViewed(
                    availableChallengesIds = ArrayList(items
                        .filter { !it.hasIncompleteProgress() }
                        .map { it.challenge.id.id }),
                    startedChallengesIds = ArrayList(items
                        .filter { it.hasIncompleteProgress() }
                        .map { it.challenge.id.id })
                )
            )
        }
    }
}
