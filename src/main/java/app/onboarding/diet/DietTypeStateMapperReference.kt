/*
 * Derives the diet types screen state from global state. Only with onboarding InProgress and diets
 * Loaded does it filter diets into a Loaded view state; any other combination yields Empty.
 */
package app.onboarding.diet

import app.chat.factory.GlobalState
import app.diet2.Diet
import app.diettypes.ui.DietTypesViewState
import actions.ActionFlow
import app.onboarding.OnboardingState
import diet.store.DietState

class DietTypeStateMapperReference(val receiver: DietTypesActionHolder) : Function1<GlobalState, DietTypesViewState> {
    override fun invoke(state: GlobalState): DietTypesViewState {
        val actionDispatcher = receiver.actionDispatcher
        val onboardingState = state.onboardingState
        val dietTypeState = state.dietTypeState
        return when {
            // Both checks are needed: DietTypeFilter casts the onboarding state to InProgress, and
            // the diet lists are read from Loaded.
            onboardingState is OnboardingState.InProgress && dietTypeState is DietState.Loaded -> {
                val dietTypeFilter = DietTypeFilter(loadState = onboardingState, state = state)
                val invoke = dietTypeFilter.invoke(dietTypes = dietTypeState.dietTypes)
                // When filtering leaves nothing, fallbackDietTypes are shown; the selection is the
                // first Diet already among the onboarding parameters, else the first shown item,
                // or null if that list is empty too.
                DietTypesViewState.Loaded(
                    items = if (invoke.isEmpty()) dietTypeState.fallbackDietTypes else invoke,
                    selectedDietType = (onboardingState.container.parameters.filterIsInstance<Diet>().firstOrNull()
                            ?: (if (invoke.isEmpty()) dietTypeState.fallbackDietTypes else invoke).firstOrNull()),
                    backButtonClicked = ActionFlow(null, DietTypesUpdateEffect(actionDispatcher = actionDispatcher)),
                    nextButtonClicked = ActionFlow(null, DietTypesPhaseEffect(actionDispatcher = actionDispatcher)),
                    viewed = ActionFlow(null, DietTypesPhaseStartAction(actionDispatcher = actionDispatcher)),
                )
            }
            else -> {
                DietTypesViewState.Empty(ActionFlow(null, DietTypesLoadingAction(actionDispatcher = actionDispatcher)))
            }
        }
    }
}
