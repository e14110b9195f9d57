/*
 * Pure reducer for dish-details state. Selecting a dish puts the current entry into Loading, with
 * a source built from the action's source type. Later actions promote that entry using its own
 * metadata: a cached map hit or a fresh result makes it Loaded, and a failure makes it Error. When
 * no metadata is current, the loaded and failed actions return the state untouched. Unhandled
 * actions also return it untouched.
 */
package app.mealplan.reducer

import app.mealplan3.DishDetailsAction
import app.mealplan3.DishDetailsState
import app.mealplan3.DishDetailsState2
import app.mealplan3.MealPlanDishSource
import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource
import kotlin.jvm.functions.Function2

class DishDetailsReducer : Function2<DishDetailsState2, DishDetailsAction, DishDetailsState2> {

    override fun invoke(state: DishDetailsState2, action: DishDetailsAction): DishDetailsState2 {
        return when (action) {
            is DishDetailsAction.DishSelected -> {
                val newDishSource = when (action.source) {
                    // requireNotNull throws IllegalArgumentException if dayInfo or currentDayId is
                    // null, but only for this source; the other sources need just the dish id.
                    DishDetailsSource.CURRENT_MEAL_PLAN -> MealPlanDishSource.FromCurrentMealPlan(
                        dishId = action.dishId,
                        dayInfo = requireNotNull(action.dayInfo),
                        currentDayId = requireNotNull(action.currentDayId)
                    )
                    DishDetailsSource.SUGGESTED_MEAL_PLAN -> MealPlanDishSource.FromSuggestedMealPlan(action.dishId)
                    DishDetailsSource.CURRENT_MEAL_PLAN_DETAILS -> MealPlanDishSource.FromCurrentMealPlanDetails(action.dishId)
                    DishDetailsSource.FAVORITES -> MealPlanDishSource.FromFavorites(action.dishId)
                }
                state.withCurrentDishDetails(DishDetailsState.Loading(newDishSource))
            }
            is DishDetailsAction.LoadSelectedDishDetails -> {
                val oldDishDetailsState = state.currentDishDetailsState
                val dishDetailsMap = state.dishDetailsMap

                // Example: metadata with dishId 7 and a map holding 7 gives Loaded(metadata,
                // map[7]). If the map lacks 7, or the metadata is null, the current entry is
                // passed back unchanged.
                val updatedDishState = oldDishDetailsState
                    .dishDetailsMetadata
                    ?.takeIf { dishDetailsMap.containsKey(it.dishId) }
                    ?.let { DishDetailsState.Loaded(it, dishDetailsMap.getValue(it.dishId)) }
                    ?: state.currentDishDetailsState

                state.withCurrentDishDetails(updatedDishState)
            }
            is DishDetailsAction.DishDetailsLoaded -> {
                val dishDetailsMetadata = state.currentDishDetailsState.dishDetailsMetadata
                if (dishDetailsMetadata == null) {
                    state
                } else {
                    // Adding the pair replaces any earlier cached details for the same dish id.
                    val updatedDetailsMap = state.dishDetailsMap + (dishDetailsMetadata.dishId to action.dishDetails)
                    // The cache and the current entry are updated together in one new state.
                    DishDetailsState2(
                        dishDetailsMap = updatedDetailsMap,
                        currentDishDetailsState = DishDetailsState.Loaded(dishDetailsMetadata, action.dishDetails)
                    )
                }
            }
            is DishDetailsAction.DishDetailsLoadingFailed -> {
                state.currentDishDetailsState.dishDetailsMetadata
                    ?.let {
                        state.withCurrentDishDetails(DishDetailsState.Error(it, action.error))
                    }
                    ?: state
            }
            else -> state
        }
    }
}
