/*
 * Suspend callback that dispatches the band hint card preview click through the mapper's
 * dispatcher.
 */
package nortetix.screens

import analytics.bracelet.WelvoNorStoriesAction

internal class ProgramViewStateLambda6(private val mapper: NorteTixViewStateMapper) :
    suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(WelvoNorStoriesAction.BandHintCardPreviewClicked)
    }
}
