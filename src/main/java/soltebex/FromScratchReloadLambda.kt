package soltebex

import analytics.bracelet.BraceletsScreenAction

internal class FromScratchReloadLambda(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The band container click of the from-scratch plan: opens the band screen.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletsScreenAction.OpenMyBandScreen)
    }
}
