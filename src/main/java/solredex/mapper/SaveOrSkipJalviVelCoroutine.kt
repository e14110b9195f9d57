/*
 * Handles skip on the focus-zone screen by saving any chosen zones as a JalviVel parameter and
 * then going back. Unlike the continue path, it never moves to the next phase.
 */
package solredex.mapper

import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import app.onboarding.OnboardingAction
import app.userprofile.model.JalviVel

class SaveOrSkipJalviVelCoroutine (
    private val  mapper: SolreDexViewStateMapper,
    private val selectedZones: Set<SolreDexViewState.Loaded.SolreDex>,
) {

    suspend operator fun invoke() {
        // An empty selection is not sent at all, rather than as an empty JalviVel.
        if (selectedZones.isNotEmpty()) {
            val selectedZones = mapper.toJalviVel(selectedZones)
            mapper.actionDispatcher
                .dispatch( OnboardingAction.OnboardingParameterSelected(
                    parameter = JalviVel(selectedZones)
                ))
        }
        // BackClicked is dispatched whether or not a selection was saved.
        mapper.actionDispatcher
            .dispatch (OnboardingAction.BackClicked)
    }
}
