/*
 * Forwards the given refresh trigger source to the mapper's actionDispatcher as a
 * MyBandUpdateTriggered event. Each call makes one dispatch, and no state is kept.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource

class MyBandRefreshTriggerLambda(private val mapper: MyBandViewStateMapper) {

    suspend operator fun invoke(refreshTriggerSource: BandRefreshTriggerSource) {
        mapper.actionDispatcher.dispatch(BraceletScreenEvent.MyBandUpdateTriggered(refreshTriggerSource))
    }
}
