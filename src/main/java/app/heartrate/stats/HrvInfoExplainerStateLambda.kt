/*
 * Dispatches a BackClicked event with no payload through the HRV explainer mapper's dispatcher.
 */
package app.heartrate.stats

import analytics.bracelet.BraceletScreenEvent

class HrvInfoExplainerStateLambda(
    private val mapper: HrvInfoExplainerViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
