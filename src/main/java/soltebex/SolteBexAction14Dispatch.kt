/*
 * Dispatches the band-hint card preview click through the mapper's shared dispatcher.
 */
package soltebex

import analytics.bracelet.WelvoNorStoriesAction

suspend fun SolteBexAction14Dispatch(mapper: SolteBexViewStateMapper) {
    mapper.actionDispatcher.dispatch(WelvoNorStoriesAction.BandHintCardPreviewClicked)
}
