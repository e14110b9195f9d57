/*
 * Dispatches GardeLiaAction.RecapViewed through the dispatcher exposed by
 * BandDailyRecapViewStateMapper on each call.
 */
package gardelia.mappers

import analytics.bracelet.GardeLiaAction

internal class BandDailyRecapDispatchStep1(private val mapper: BandDailyRecapViewStateMapper) {

    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(GardeLiaAction.RecapViewed)
    }

}
