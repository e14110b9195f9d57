package soltebex

import analytics.bracelet.WelvoNorStoriesAction

internal class BraceletScreenState(
    private val mapper: SolteBexViewStateMapper,
) : suspend () -> Unit {
    /**
     * The band hint card preview click of the loaded plan.
     */
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(WelvoNorStoriesAction.BandHintCardPreviewClicked)
    }
}
