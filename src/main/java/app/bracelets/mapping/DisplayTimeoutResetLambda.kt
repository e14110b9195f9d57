/*
 * Invoking it takes no arguments and sends NavigationAction.BackClicked through the
 * display-timeout mapper's dispatcher.
 */
package app.bracelets.mapping

import analytics.bracelet.NavigationAction

class DisplayTimeoutResetLambda(private val mapper: BandDisplayTimeoutViewStateMapper) {
    suspend operator fun invoke() = mapper.actionDispatcher.dispatch(NavigationAction.BackClicked)
}
