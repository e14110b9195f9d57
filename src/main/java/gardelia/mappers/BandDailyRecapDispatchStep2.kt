/*
 * Dispatches GardeLiaAction.BackClicked through the dispatcher exposed by
 * BandDailyRecapViewStateMapper; it takes no arguments.
 */
package gardelia.mappers

import analytics.bracelet.GardeLiaAction

internal class BandDailyRecapDispatchStep2(private val mapper: BandDailyRecapViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(GardeLiaAction.BackClicked)
    }

}
