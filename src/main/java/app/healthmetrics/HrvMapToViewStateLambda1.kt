/*
 * Suspending callback that dispatches a back-click event with no argument through the mapper's
 * action dispatcher.
 */
package app.healthmetrics

import analytics.bracelet.BraceletScreenEvent as HealthcareScreenEvent

class HrvMapToViewStateLambda1(val mapper: HrvViewStateMapper) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HealthcareScreenEvent.BackClicked(null))
    }
}
