/*
 * Builds a boolean callback that reports band-hint dismissal and passes whether the okay button
 * was clicked.
 */
package soltebex

import analytics.bracelet.WelvoNorStoriesAction

fun BandHintDismissedDispatch(viewStateMapper: SolteBexViewStateMapper): suspend (Boolean) -> Unit =
    { viewStateMapper.actionDispatcher.dispatch(WelvoNorStoriesAction.BandHintDismissed(okayButtonClicked = it)) }
