/*
 * Suspend function object that dispatches Viewed through its dependencies' ActionDispatcher on
 * each call.
 */
package app.profile.challenge

import app.profile.redux.Viewed

class ChallengeWarningSuspendLambda(
    private val dependencies: ChallengeWarningDependencies,
) : suspend () -> Unit {
    override suspend fun invoke() {
        dependencies.actionDispatcher.dispatch(Viewed)
    }
}
