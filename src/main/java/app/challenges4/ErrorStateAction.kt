/*
 * Requests a reload of the challenges data by dispatching a single action each time it runs.
 */
package app.challenges4

import challenges.ChallengeAction

private class ErrorStateAction(
    private val viewStateMapper: ChallengesListMapperDependencies
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(ChallengeAction.ReloadChallengesDataRequested)
    }
}
