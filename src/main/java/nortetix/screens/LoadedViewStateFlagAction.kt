/*
 * Dispatches the band hint dismissal, passing on whether it was dismissed with the okay button.
 */
package nortetix.screens

import analytics.bracelet.WelvoNorStoriesAction

internal class LoadedViewStateFlagAction(private val mapper: NorteTixViewStateMapper) {
    suspend operator fun invoke(okayButtonClicked: Boolean) = mapper.actionDispatcher.dispatch(
        WelvoNorStoriesAction.BandHintDismissed(okayButtonClicked)
    )
}
