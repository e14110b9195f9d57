/*
 * Keeps fetched dish details by id together with the state of the dish now shown. The member and
 * companion withCurrentDishDetails both build a copy that keeps the map and replaces only the
 * current state.
 */
package app.mealplan3

import app.mealplan.MealPlanDishDetails

data class DishDetailsState2(
    val dishDetailsMap: Map<String, MealPlanDishDetails> = emptyMap(),
    val currentDishDetailsState: DishDetailsState = DishDetailsState.Initial,
) {

    /**
     * Prints under the name DishDetailsState, not the class name, so logs show that name.
     */
    override fun toString(): String =
        "DishDetailsState(dishDetailsMap=$dishDetailsMap, currentDishDetailsState=$currentDishDetailsState)"

    /** This state with [currentDishDetailsState] as the current dish's (the reducer's member form of the companion's). */
    fun withCurrentDishDetails(currentDishDetailsState: DishDetailsState): DishDetailsState2 =
        withCurrentDishDetails(this, currentDishDetailsState)

    companion object {
        fun withCurrentDishDetails(state: DishDetailsState2, currentDishDetailsState: DishDetailsState): DishDetailsState2 =
            DishDetailsState2(
                dishDetailsMap = state.dishDetailsMap,
                currentDishDetailsState = currentDishDetailsState
            )
    }
}
