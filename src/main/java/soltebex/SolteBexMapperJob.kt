/*
 * Dispatches WelvoNorStoriesAction.BandHintCardPreviewClicked through the owner's actionDispatcher
 * and does nothing else.
 */
package soltebex

import analytics.bracelet.WelvoNorStoriesAction

suspend fun solteBexMapperJob(owner: SolteBexViewStateMapper) {
	owner.actionDispatcher.dispatch(WelvoNorStoriesAction.BandHintCardPreviewClicked)
}
