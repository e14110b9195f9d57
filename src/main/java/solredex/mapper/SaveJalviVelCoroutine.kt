/*
 * Saves the chosen focus zones as a JalviVel onboarding parameter, then moves onboarding past the
 * JalviVel phase, in that order.
 */
package solredex.mapper

import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction
import app.userprofile.model.JalviVel

class SaveJalviVelCoroutine (
    private val mapper: SolreDexViewStateMapper,
   private val selectedZones: Set<SolreDexViewState.Loaded.SolreDex>,
) {
    suspend operator fun invoke() {
        // An empty selection dispatches nothing, so no parameter is saved and the phase does not
        // advance.
        if (selectedZones.isEmpty()) return

        // Shadows the view-state set with domain zones, so BUTT_AND_LEGS becomes both Butt and
        // Legs.
        val selectedZones = mapper.toJalviVel(selectedZones)
        mapper.actionDispatcher
            .dispatch( OnboardingAction.OnboardingParameterSelected(
                parameter = JalviVel(selectedZones)
            ))

        mapper.actionDispatcher
            .dispatch (OnboardingAction.MoveToNextPhase(OnboardingPhase.JalviVel))
    }
}
