package mealplan.preview

/** The preview's view model, under the name its view state factory gives it. */
typealias CalorieGoalViewStateAction = previewscreen.MealPlanPreviewViewModel
