package app.foodscore2

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction.FoodScoreAction

// The food score screen's callbacks (compiled-form lambdas its mapping builds over the mapper): each dispatches the
// food score action its name tells.

/** Back: to the calorie tracker. */
class BackClickedLambda(private val mapper: FoodScoreViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FoodScoreAction.BackToCalorieTrackerClicked)
    }
}

/** The info button: what the score means. */
class InfoClickedLambda(private val mapper: FoodScoreViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FoodScoreAction.FoodScoreInfoClicked)
    }
}

/** The screen was shown. */
class ScreenViewedLambda(private val mapper: FoodScoreViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FoodScoreAction.Viewed)
    }
}

/** The loaded score's edit button: edit the meal's food. */
class LoadedStateDispatchLambda(private val mapper: FoodScoreViewStateMapper) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(FoodScoreAction.EditFoodClick)
    }
}

/** A macronutrient's row of the balance: its details. */
class MacronutrientActionLambda(private val mapper: FoodScoreViewStateMapper) : suspend (Macronutrient) -> Unit {
    override suspend fun invoke(macronutrient: Macronutrient) {
        mapper.actionDispatcher.dispatch(FoodScoreAction.MacrosBalanceItemClicked(macronutrient))
    }
}
