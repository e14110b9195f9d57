/*
 * Builds a no-argument callback that dispatches the band hint card preview click through the
 * mapper's dispatcher.
 */
package soltebex

import analytics.bracelet.WelvoNorStoriesAction

fun BandHintCardPreviewDispatch(viewStateMapper: SolteBexViewStateMapper): suspend () -> Unit =
    { viewStateMapper.actionDispatcher.dispatch(WelvoNorStoriesAction.BandHintCardPreviewClicked) }
