/*
 * Handles a back click by dispatching two actions in order: clearing the current challenge, then
 * reporting the back click.
 */
package app.challenges4

import challenges.ChallengeAction

internal class BackClickedAction(private val viewStateMapper: ChallengesListMapperDependencies) :
    suspend () -> Unit {

    override suspend fun invoke() {
        viewStateMapper.actionDispatcher.apply {
            dispatch(ChallengeAction.ClearCurrentChallenge)
            dispatch(ChallengeAction.BackClicked)
        }
    }
}
