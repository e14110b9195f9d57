/*
 * Each suspend invocation dispatches BandChargingScreenViewed through the shared dependencies'
 * action dispatcher and does nothing else.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletScreenEvent

class PelviVanDispatchLambda7(private val deps: PelviVanMapperDependencies) {

    suspend operator fun invoke() {
        deps.actionDispatcher.dispatch(BraceletScreenEvent.BandChargingScreenViewed)
    }
}
