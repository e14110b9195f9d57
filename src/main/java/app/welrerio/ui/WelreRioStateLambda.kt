/*
 * Dispatches the StartClicked action through the mapper's dispatcher on each invocation.
 */
package app.welrerio.ui

import challenges.StartClicked

internal class WelreRioStateLambda(
    private val mapper: WelreRioViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatchAction(StartClicked)
    }
}
