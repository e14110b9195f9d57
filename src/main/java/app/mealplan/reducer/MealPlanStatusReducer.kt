/*
 * Reducer for meal-plan status. MealPlanLoaded, MealPlanLoadingFailed and MealPlanFinished replace
 * the whole state with Loaded, Error or Finished built only from the action's fields. The other
 * handled actions change one field of a matching state: detailsState on Loaded or Finished, logged
 * entries only on Loaded, and repeatingStatus only on Finished. Any action arriving in the wrong
 * state, or not handled at all, returns lastState unchanged.
 */
package app.mealplan.reducer

import app.mealplan3.MealPlanAction
import app.mealplan3.MealPlanLoadState
import app.mealplan3.MealPlanState2
import com.jalvivo.obvibex.reduxcore.mealplans.FinishedPlanRepeatingStatus
import kotlin.jvm.functions.Function2

internal class MealPlanStatusReducer : Function2<MealPlanState2, MealPlanAction, MealPlanState2> {

    override fun invoke(lastState: MealPlanState2, action: MealPlanAction): MealPlanState2 {
        return when (action) {
            is MealPlanAction.MealPlanLoaded -> MealPlanState2.Loaded(
                currentMealPlan = action.currentMealPlan,
                groceries = action.groceries
            )
            is MealPlanAction.MealPlanLoadingFailed -> MealPlanState2.Error(action.error)
            is MealPlanAction.LoadMealPlanAction -> {
                // Only content states can carry detailsState; any other state ignores the details
                // action.
                if (lastState is MealPlanState2.MealPlanContentState) {
                    // This when has no else, so the compiler requires every LoadMealPlanAction
                    // subtype to be listed here.
                    val updatedDetailsState = when (action) {
                        MealPlanAction.LoadMealPlanAction.Load -> MealPlanLoadState.Loading
                        is MealPlanAction.LoadMealPlanAction.Loaded ->
                            MealPlanLoadState.Loaded.LoadedFactory.createWithDefaultActivation(action.details)
                        is MealPlanAction.LoadMealPlanAction.LoadingFailed -> MealPlanLoadState.Error(action.error)
                    }
                    // A content state that is neither Loaded nor Finished falls through unchanged,
                    // and the computed details are dropped.
                    when (lastState) {
                        is MealPlanState2.Loaded -> lastState.copy(detailsState = updatedDetailsState)
                        is MealPlanState2.Finished -> lastState.copy(detailsState = updatedDetailsState)
                        else -> lastState
                    }
                } else {
                    lastState
                }
            }
            is MealPlanAction.MealPlanFinished -> MealPlanState2.Finished(currentMealPlan = action.currentMealPlan)
            is MealPlanAction.MealPlanLoggedEntriesUpdated -> {
                if (lastState is MealPlanState2.Loaded) {
                    lastState.copy(loggedMealPlanEntries = action.loggedEntries)
                } else {
                    lastState
                }
            }
            is MealPlanAction.RepeatCurrentMealPlan -> {
                if (lastState is MealPlanState2.Finished) {
                    // Marks a repeat of the finished plan as in progress; in any other state the
                    // request is ignored.
                    lastState.copy(repeatingStatus = FinishedPlanRepeatingStatus.IN_PROGRESS)
                } else {
                    lastState
                }
            }
            is MealPlanAction.RepeatCurrentMealPlanFailed -> {
                if (lastState is MealPlanState2.Finished) {
                    // A failed repeat is recorded as FAILED only on a Finished state.
                    lastState.copy(repeatingStatus = FinishedPlanRepeatingStatus.FAILED)
                } else {
                    lastState
                }
            }
            else -> lastState
        }
    }
}
