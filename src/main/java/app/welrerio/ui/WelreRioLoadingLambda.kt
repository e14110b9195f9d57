/*
 * Reports the screen as viewed but not finished, using the mapper's action dispatcher.
 */
package app.welrerio.ui

import challenges.ScreenViewed

internal class WelreRioLoadingLambda(
    private val mapper: WelreRioViewStateMapper,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatchAction(ScreenViewed(isFinished = false))
    }
}
