/*
 * Puts the given name string into a MacAddressCopyClicked event and dispatches it through the
 * shared dispatcher.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletScreenEvent

class PelviVanNameLambda8(private val deps: PelviVanMapperDependencies) {

    suspend operator fun invoke(name: String) {
        deps.actionDispatcher.dispatch(BraceletScreenEvent.MacAddressCopyClicked(name))
    }
}
