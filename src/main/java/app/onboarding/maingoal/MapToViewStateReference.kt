/*
 * Maps the global state to the main-goal view state and yields Empty unless onboarding is in
 * progress. When it is, the items are built for the stored gender. Each user event becomes an
 * ActionFlow that either dispatches onboarding actions or hands off to a continuation object built
 * with the mapper's dispatcher.
 */
package app.onboarding.maingoal

import actions.ActionFlow
import app.redux.ActionDispatcher
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.chat.factory.GlobalState
import app.userprofile.model.getMainGoal
import app.userprofile.model.getParameter
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal

class MapToViewStateReference(
    private val receiver: MainGoalViewStateMapper,
) : (GlobalState) -> MainGoalViewState {

    override fun invoke(state: GlobalState): MainGoalViewState {
        val actionDispatcher: ActionDispatcher = this.receiver.actionDispatcher
        val onboardingState = state.onboardingState
        if (onboardingState !is OnboardingState.InProgress) return MainGoalViewState.Empty
        val container = onboardingState.container
        // A gender must already be stored in the container; without one the mapping throws instead
        // of producing a state.
        val gender = container.getParameter<Gender>() ?: throw IllegalStateException("Requested parameter ${Gender::class} not found")
        val items: List<MainGoalItem> = this.receiver.mainGoalItemFactory.createItems(gender)
        val value: MainGoal? = container.getMainGoal()
        val showNotificationPermission: Boolean = this.receiver.sdkVersionProvider.isNotificationPermissionRequired()
        return MainGoalViewState.Loaded(
            viewed = ActionFlow(null) { PhaseCompletionContinuation(actionDispatcher) },
            items = items,
            selected = value,
            showNotificationPermission = showNotificationPermission,
            backButtonClicked = ActionFlow(null) { selectedItem: MainGoal? ->
                actionDispatcher.dispatch(OnboardingAction.BackClicked)
                // Back always dispatches BackClicked; the goal is dispatched as a selected
                // parameter only when one was chosen, so a null selection dispatches nothing more.
                if (selectedItem != null) {
                    actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(selectedItem))
                }
            },
            nextButtonClicked = ActionFlow(null) { goal: MainGoal -> MainGoalPhaseContinuation(goal, actionDispatcher) },
            permissionTap = ActionFlow(null) { granted: Boolean -> NotificationPermissionContinuation(granted, this.receiver, actionDispatcher) },
        )
    }
}
