/*
 * A suspending action that, when run in a coroutine, passes the stored macronutrient to the meal
 * plans banner action of the stored loaded state.
 */
package app.calorie.macros

import com.jalvivo.obvibex.calorietracker.domain.entities.Macronutrient
import kotlinx.coroutines.CoroutineScope

class MacrosBalanceDetailsContentCoroutine(stateHolder: MacroState.LoadedState, macronutrient: Macronutrient) : suspend (CoroutineScope) -> Unit {
	val macronutrient = macronutrient
	val stateHolder = stateHolder

	override suspend fun invoke(coroutineScope: CoroutineScope) {
		this.stateHolder.mealPlansBannerClicked.action(this.macronutrient)
	}
}
