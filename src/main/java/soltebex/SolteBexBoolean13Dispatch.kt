/*
 * Dispatches a band-hint dismissal, with value telling whether the okay button was clicked.
 */
package soltebex

import analytics.bracelet.WelvoNorStoriesAction

suspend fun SolteBexBoolean13Dispatch(
    mapper: SolteBexViewStateMapper,
    value: Boolean
) {
    mapper.actionDispatcher.dispatch(
        WelvoNorStoriesAction.BandHintDismissed(okayButtonClicked = value)
    )
}
