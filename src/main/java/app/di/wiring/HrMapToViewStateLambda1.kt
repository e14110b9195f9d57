/*
 * Dispatches a back-click event with a null argument through the heart-rate mapper's dispatcher.
 */
package app.di.wiring

import analytics.bracelet.BraceletScreenEvent

class HrMapToViewStateLambda1(
    private val mapper: BandHrViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
