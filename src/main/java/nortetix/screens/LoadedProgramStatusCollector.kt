/*
 * Dispatches BandHintDismissed carrying the given dismissed flag through the mapper's
 * actionDispatcher, which is reached by using the mapper as receiver.
 */
package nortetix.screens

import analytics.bracelet.WelvoNorStoriesAction

suspend fun LoadedProgramStatusCollector(
    dismissed: Boolean,
    mapper: NorteTixViewStateMapper,
) {
    with(receiver = mapper) {
        actionDispatcher.dispatch(
            action = WelvoNorStoriesAction.BandHintDismissed(
                dismissed = dismissed
            )
        )
    }
}
