/*
 * Maps each meal plan event onto the details load state. Both load requests go to Loading, and a
 * details result becomes Loaded or Error. Activation results only adjust the activation state of a
 * plan that is already loaded. Events it does not handle return the last state.
 */
package app.mealplan.reducer

import app.mealplan3.LoadState
import app.mealplan3.MealPlanEvent
import app.mealplan3.MealPlanLoadState
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanDaysDishesEmptyError

/**
 * Reducer for the details of a suggested meal plan.
 * A loaded plan also carries its activation state (activating/failed/success).
 */
internal class SuggestedMealPlanReducer : (MealPlanLoadState, MealPlanEvent) -> MealPlanLoadState {
    override fun invoke(lastState: MealPlanLoadState, action: MealPlanEvent): MealPlanLoadState {
        return when (action) {
            is MealPlanEvent.LoadSuggestedMealPlanAfterDeepLink, is MealPlanEvent.LoadSuggestedMealPlan -> MealPlanLoadState.Loading
            is MealPlanEvent.SuggestedMealPlanDetailsLoaded -> {
                // A plan with no days counts as an error, so details with an empty days list yield
                // Error(MealPlanDaysDishesEmptyError) instead of Loaded.
                if (action.mealPlanDetails.days.isNotEmpty()) {
                    MealPlanLoadState.Loaded.LoadedFactory.createWithStatus(action.mealPlanDetails)
                } else {
                    MealPlanLoadState.Error(MealPlanDaysDishesEmptyError)
                }
            }
            is MealPlanEvent.ActivationResult.ActivateMealPlan -> {
                // In any state other than Loaded, such as Loading or Error, the activation event
                // returns the last state unchanged; the failure and success branches below do the
                // same.
                when (lastState) {
                    is MealPlanLoadState.Loaded -> MealPlanLoadState.Loaded.withActivationState(
                        lastState, LoadState.Activating
                    )
                    else -> lastState
                }
            }
            is MealPlanEvent.ActivationResult.ActivationFailed -> {
                when (lastState) {
                    is MealPlanLoadState.Loaded -> {
                        val error = LoadState.Failure(action.error)
                        MealPlanLoadState.Loaded.withActivationState(lastState, error)
                    }
                    else -> lastState
                }
            }
            is MealPlanEvent.ActivationResult.ActivatedSuccessfully -> {
                when (lastState) {
                    is MealPlanLoadState.Loaded -> MealPlanLoadState.Loaded.withActivationState(
                        lastState, LoadState.Success
                    )
                    else -> lastState
                }
            }
            MealPlanEvent.ChangeCurrentMealPlanClicked -> lastState
            is MealPlanEvent.SuggestedMealPlanLoadingFailed -> {
                // A loading failure replaces whatever was there, including a loaded plan, with
                // Error.
                MealPlanLoadState.Error(error = action.error)
            }
            else -> lastState
        }
    }
}
