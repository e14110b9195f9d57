/*
 * Sends the back-click analytics event through the mapper's action dispatcher when invoked.
 */
package stress2

import analytics.bracelet.BraceletScreenEvent

class BackActionHandler(
    val mapper: StressLevelStatsDashboardViewStateMapper
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
    }
}
