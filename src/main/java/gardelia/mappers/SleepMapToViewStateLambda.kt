/*
 * Reports a click on a sleep tip by dispatching TipClicked with the SLEEP section and the given
 * tip. It returns nothing and maps no state.
 */
package gardelia.mappers

import analytics.bracelet.GardeLiaAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip

internal class SleepMapToViewStateLambda(private val mapper: GardeLiaSleepViewStateMapper) {

    suspend operator fun invoke(tip: GardeLiaTip) {
        mapper.actionDispatcher.dispatch(GardeLiaAction.TipClicked(GardeLiaSection.SLEEP, tip))
    }
}
