/*
 * Dispatches a TipClicked action that pairs the given tip with GardeLiaSection.HEART_RATE, sent
 * through the heart-rate mapper's dispatcher, so callers supply only the tip.
 */
package gardelia.mappers

import analytics.bracelet.GardeLiaAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip

internal class GardeLiaHeartRateDispatch(private val mapper: GardeLiaHeartRateViewStateMapper) {
    suspend operator fun invoke(tip: GardeLiaTip) {
        mapper.actionDispatcher.dispatch(
            GardeLiaAction.TipClicked(GardeLiaSection.HEART_RATE, tip)
        )
    }
}
