package soltebex

import analytics.bracelet.BraceletsScreenAction

internal class PreloadedReloadLambda(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The band container click of the preloaded plan: opens the band screen.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletsScreenAction.OpenMyBandScreen)
    }
}
