/*
 * Invoking it takes no arguments and sends NavigationAction.Disconnected through the
 * display-timeout mapper's dispatcher.
 */
package app.bracelets.mapping

import analytics.bracelet.NavigationAction

class DisplayTimeoutClearLambda(private val mapper: BandDisplayTimeoutViewStateMapper) {
    suspend operator fun invoke() =
        mapper.actionDispatcher.dispatch(NavigationAction.Disconnected)
}
