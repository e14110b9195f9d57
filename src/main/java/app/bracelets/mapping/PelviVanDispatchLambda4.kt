/*
 * Each suspend invocation dispatches FindBandVibrateScreenViewed through the shared dependencies'
 * action dispatcher and does nothing else.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletScreenEvent

class PelviVanDispatchLambda4(private val deps: PelviVanMapperDependencies) {

    suspend operator fun invoke() {
        deps.actionDispatcher.dispatch(BraceletScreenEvent.FindBandVibrateScreenViewed)
    }
}
