/*
 * A suspend callback that dispatches one StartClicked action through the mapper's actionDispatcher
 * on each call.
 */
package app.welrerio.ui

import challenges.ChallengeAction

internal class SendLoadingFalseLambda(private val mapper: WelreRioViewStateMapper) : suspend () -> Unit {

    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            challenges.StartClicked
        )
    }
}
