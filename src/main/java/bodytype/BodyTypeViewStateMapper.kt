package bodytype

import actions.ActionFlow
import app.chat.factory.GlobalState
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import com.jalvivo.obvibex.usercommon.models.Gender

/**
 * Maps the onboarding state to the body type screen: the shapes for the chosen gender, the stored
 * shape (else the first one) preselected. Next and back store the pick first.
 */
class BodyTypeViewStateMapper(
    private val actionDispatcher: ActionDispatcher,
    private val itemFactory: BodyTypeItemFactory,
) {
    fun mapToViewState(state: GlobalState): BodyTypeViewState {
        val onboardingState = state.onboardingState as? OnboardingState.InProgress
            ?: return BodyTypeViewState.Empty
        val parameters = onboardingState.container.parameters
        // Gender is required to pick the shapes, as in the other onboarding mappers.
        val gender = parameters.filterIsInstance<Gender>().firstOrNull()
            ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
        val items = itemFactory.getItemsForGender(gender)
        val selected = parameters.filterIsInstance<BodyType>().firstOrNull() ?: items.first().bodyType
        return BodyTypeViewState.LoadedViewState(
            items = items,
            selectedBodyType = selected,
            viewed = ActionFlow(null) {
                actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.BodyType))
            },
            nextButtonClicked = ActionFlow(null) { bodyType: BodyType ->
                actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(bodyType))
                actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.BodyType))
            },
            backButtonClicked = ActionFlow(null) { bodyType: BodyType ->
                actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(bodyType))
                actionDispatcher.dispatch(OnboardingAction.BackClicked)
            },
        )
    }
}
