/*
 * Selects a gender during onboarding, removes any stored body type, preferred activity list and
 * track cycle, then advances past the Gender phase, dispatching in that order.
 */
package syvimex

import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import app.userprofile.model.PreferredActivityList
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender

class GenderStateMappingCoroutine(
    private val state: OnboardingState,
    private val actionDispatcher: ActionDispatcher
) {

    suspend operator fun invoke(genderId: String?) {
        // The cast throws ClassCastException unless the state is InProgress; parameters are read
        // from the state given at construction.
        val currentContainer = (state as OnboardingState.InProgress).container
        val bodyType = currentContainer.parameters.filterIsInstance<BodyType>().firstOrNull()
        val unitSettings = currentContainer.parameters.filterIsInstance<PreferredActivityList>().firstOrNull()
        val trackCycle = currentContainer.parameters.filterIsInstance<TrackCycle>().firstOrNull()
        // Throws NoSuchElementException if no Gender entry has this id, before any action is
        // dispatched.
        val selectedGender = Gender.entries.first { it.id == genderId }

        actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(selectedGender))

        // Each parameter is removed only if one was found, and only the first of each type is
        // removed.
        bodyType?.let {
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterRemoved(bodyType))
        }

        unitSettings?.let {
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterRemoved(unitSettings))
        }

        trackCycle?.let {
            actionDispatcher.dispatch(OnboardingAction.OnboardingParameterRemoved(trackCycle))
        }
        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.Gender))
    }
}
