/*
 * Turns the global state into a MacroState for the macros balance screen. It walks the chain of
 * calorie tracker state, food score state, status and details, and any step that is null or of
 * another type yields IdleState. Only a loaded status with details gives LoadedState. That state
 * carries the macro levels and three actions that dispatch back, done and meal plans banner clicks
 * for the chosen macronutrient through the receiver's action dispatcher.
 */
package app.calorie.macros

import actions.ActionFlow
import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.FoodScoreState
import app.chat.factory.GlobalState
import kotlin.jvm.internal.FunctionReferenceImpl

class FoodScoreStateFunction(arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
	(GlobalState) -> MacroState {
	override fun invoke(globalState: GlobalState): MacroState {
		// The receiver must be a MacrosBalanceStateMapper, or every call fails with
		// ClassCastException.
		val mapper = this.receiver as MacrosBalanceStateMapper
		val loaded = globalState.calorieTrackerState as? CalorieTrackerState.Loaded
		if (loaded == null){return MacroState.IdleState}
		val foodScoreState = loaded.foodScoreState
		if (foodScoreState == null){return MacroState.IdleState}
		val data = foodScoreState.status
		if (data == null){return MacroState.IdleState}
		val success = data as? FoodScoreState.Status.Loaded
		if (success == null){return MacroState.IdleState}
		val details = success.details
		if (details == null){return MacroState.IdleState}
		val macrosLevels = details.macrosLevels
		return MacroState.LoadedState(macrosLevels,ActionFlow<suspend (Macronutrient) -> Unit>(null) { nutrients ->
			mapper.actionDispatcher.dispatch(CalorieTrackerAction.FoodScoreAction.MacrosBalanceBackClick(nutrients))
		},ActionFlow<suspend (Macronutrient) -> Unit>(null) { nutrients ->
			mapper.actionDispatcher.dispatch(CalorieTrackerAction.FoodScoreAction.MacrosBalanceDoneClick(nutrients))
		},ActionFlow<suspend (Macronutrient) -> Unit>(null) { nutrients ->
			mapper.actionDispatcher.dispatch(CalorieTrackerAction.FoodScoreAction.MealPlansBannerClicked(nutrients))
		})
	}
}
