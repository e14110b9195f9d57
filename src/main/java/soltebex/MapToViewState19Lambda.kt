/*
 * Suspending callback that dispatches the open-my-band bracelet screen action through the mapper's
 * action dispatcher.
 */
package soltebex

import analytics.bracelet.BraceletsScreenAction

internal class MapToViewState19Lambda(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletsScreenAction.OpenMyBandScreen)
    }

}
