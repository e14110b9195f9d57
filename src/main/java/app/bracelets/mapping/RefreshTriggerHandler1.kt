/*
 * Invoking it reports the refresh trigger as a MyBandUpdateTriggered event and does nothing more;
 * no permission, Bluetooth or connection checks happen here.
 */
package app.bracelets.mapping

import analytics.bracelet.BraceletScreenEvent
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BandRefreshTriggerSource

class RefreshTriggerHandler1(private val mapper: MyBandViewStateMapper) {
    suspend operator fun invoke(trigger: BandRefreshTriggerSource) =
        mapper.actionDispatcher.dispatch(
            BraceletScreenEvent.MyBandUpdateTriggered(trigger)
        )
}
