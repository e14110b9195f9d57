package mealplan.preview

import app.mealplan3.DishDetailsEvent

// Action of MealPlanPreviewViewStateMapper.mapLoaded: dispatches the meal plan info click.
class MapLoadedLambda2
    (private val mapper: MealPlanPreviewViewStateMapper)
 {
    suspend operator fun invoke() {
        // Sends the same event every time and reads no plan or dish state.
        mapper.actionDispatcher.dispatch(DishDetailsEvent.MealPlanInfoClicked)
    }
}
