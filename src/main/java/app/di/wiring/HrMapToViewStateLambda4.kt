/*
 * Dispatches the bpm-clearing action and then the HRV-clearing action, in that order, through the
 * heart-rate mapper.
 */
package app.di.wiring

import analytics.bracelet.ClearBmpsData
import analytics.bracelet.ClearHrvData

class HrMapToViewStateLambda4(
    private val mapper: BandHrViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(ClearBmpsData)
        mapper.actionDispatcher.dispatch(ClearHrvData)
    }
}
