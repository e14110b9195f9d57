package com.jalvivo.obvibex.reduxcore.calories

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import redux.ReduxAction

/**
 * Sealed, so a `when` over these actions can be exhaustive.
 */
sealed class CalorieTrackerAction : ReduxAction {

    data class AddDailyMealClicked(val mealType: CalorieTrackerMealType) : CalorieTrackerAction()

}
