/*
 * Dispatches a TipClicked action for the STEPS section, always with the WALKING_GOAL tip, since
 * invoke takes no tip argument. Nothing is returned or mapped.
 */
package gardelia.mappers

import analytics.bracelet.GardeLiaAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaSection
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.GardeLiaTip

class StepsMapToViewStateLambda(
    private val mapper: GardeLiaStepsViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            GardeLiaAction.TipClicked(GardeLiaSection.STEPS, GardeLiaTip.WALKING_GOAL)
        )
    }
}
