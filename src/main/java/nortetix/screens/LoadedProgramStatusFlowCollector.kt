/*
 * Dispatches the parameterless BandHintCardPreviewClicked action through the actionDispatcher of
 * the given mapper.
 */
package nortetix.screens

import analytics.bracelet.WelvoNorStoriesAction

suspend fun LoadedProgramStatusFlowCollector(
    mapper: NorteTixViewStateMapper,
) {
    with(receiver = mapper) {
        actionDispatcher.dispatch(
            action = WelvoNorStoriesAction.BandHintCardPreviewClicked
        )
    }
}
