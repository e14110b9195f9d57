/*
 * Models the dish-details screen as one of four states. Only Initial has no metadata. Loading,
 * Loaded and Error each require a non-null MealPlanDishSource, so the dish's source stays known
 * whether loading succeeds or fails.
 */
package app.mealplan3

import app.mealplan.MealPlanDishDetails

sealed class DishDetailsState(
    open val dishDetailsMetadata: MealPlanDishSource?,
) {
    data object Initial : DishDetailsState(null)

    data class Loading(
        override val dishDetailsMetadata: MealPlanDishSource,
    ) : DishDetailsState(dishDetailsMetadata)

    data class Loaded(
        override val dishDetailsMetadata: MealPlanDishSource,
        val currentDishDetails: MealPlanDishDetails,
    ) : DishDetailsState(dishDetailsMetadata)

    data class Error(
        override val dishDetailsMetadata: MealPlanDishSource,
        val error: Throwable,
    ) : DishDetailsState(dishDetailsMetadata)
}
