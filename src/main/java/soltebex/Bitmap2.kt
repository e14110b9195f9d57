package soltebex

import analytics.bracelet.WelvoNorStoriesAction

internal class Bitmap2(
    private val mapper: SolteBexViewStateMapper,
) : suspend (Boolean) -> Unit {
    /**
     * The band hint dismissal of the loaded plan, with whether the okay button was clicked.
     */
    override suspend fun invoke(okayButtonClicked: Boolean) {
        mapper.actionDispatcher.dispatch(WelvoNorStoriesAction.BandHintDismissed(okayButtonClicked))
    }
}
