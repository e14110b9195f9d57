package mealplan.preview

import app.mealplan3.MealPlanEvent

// Action of MealPlanPreviewViewStateMapper.mapLoaded: dispatches the meal plan event chosen by the flag.
class MapLoadedLambda1
    (private val mapper: MealPlanPreviewViewStateMapper, private val isChangeMealPlan: Boolean)
 {
    // When true, this sends the change-current-plan event; when false, the select-suggested event.
    // It sends exactly one event per call.
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            if (isChangeMealPlan) MealPlanEvent.ChangeCurrentMealPlanClicked else MealPlanEvent.SelectSuggestedMealPlanClicked
        )
    }
}
