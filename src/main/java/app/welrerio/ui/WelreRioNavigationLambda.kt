/*
 * Dispatches the Started action through the mapper's dispatcher on each invocation.
 */
package app.welrerio.ui

import challenges.Started

internal class WelreRioNavigationLambda(
    private val mapper: WelreRioViewStateMapper
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatchAction(Started)
    }
}
