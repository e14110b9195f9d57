/*
 * Maps the global state to the macro edit screen's state. Only when the calorie tracker, the user
 * properties and the nutrition summary are all loaded does it compute default macros from the
 * recommended calories and build LoadedState, wiring each event flow to an effect bound to the
 * mapper. Otherwise it returns EmptyState. Every call creates a fresh set of ActionFlows and
 * effects.
 */
package app.calorie.macros3

import actions.ActionFlow
import app.calorietracker.MacroCalculator
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerActionMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState
import com.jalvivo.obvibex.reduxcore.calories.CaloriesState
import profilesync.LoadState
import app.chat.factory.GlobalState
import kotlin.math.roundToInt

class ViewStateFunction(private val receiver: CalorieMacrosViewStateMapper) :
    (GlobalState) -> MacrosEditState {
    override fun invoke(globalState: GlobalState): MacrosEditState {
        val calorieState = globalState.calorieTrackerState
        val userState = globalState.userState.userPropertiesState
        val calorieRecommendedInfo = CalorieTrackerActionMapper.buildNutritionSummary(globalState)
        // All three checks must pass, since the smart casts below depend on them. If any one of
        // the states is not loaded or available, the result is EmptyState.
        return if (calorieState is CalorieTrackerState.Loaded && userState is LoadState.Loaded &&
            calorieRecommendedInfo is CaloriesState.Available
        ) {
            // The recommended kcal are rounded to the nearest whole number before the macro
            // calculation, so 1999.6 becomes 2000.
            val intake = calorieRecommendedInfo.calorieDefaultValue.kcal.roundToInt()
            // null is passed as the second argument, and the result's carbs, fats and proteins
            // feed the per-percent values.
            val macros = MacroCalculator.calculateMacros(intake, null)
            // Each macro amount is divided by a fixed share: 50 for carbs and 25 for fat and
            // protein. For example, carbs of 250 give onePercent 5.0, and the Double division
            // keeps fractions.
            val carbsPercent = (macros.carbs / 50.0)
            val fatPercent = (macros.fats / 25.0)
            val proteinPercent = (macros.proteins / 25.0)
            // Each goalPercent comes from the stored macros goal, not from the calculated
            // defaults.
            MacrosEditState.LoadedState(
                saveClicked = ActionFlow(null, SaveMacrosEffect(receiver, calorieState)),
                discardChangesRequested = ActionFlow(
                    null,
                    CalorieMacrosDispatchLambda3(receiver)::invoke
                ),
                backClicked = ActionFlow(null, LoadMacrosEffect(receiver)),
                carbs = MacrosEditState.NutrientInfo(
                    goalPercent = calorieState.macrosGoal.carbs,
                    onePercent = carbsPercent
                ),
                fat = MacrosEditState.NutrientInfo(
                    goalPercent = calorieState.macrosGoal.fat,
                    onePercent = fatPercent
                ),
                protein = MacrosEditState.NutrientInfo(
                    goalPercent = calorieState.macrosGoal.protein,
                    onePercent = proteinPercent
                ),
                discardChangesConfirmed = ActionFlow(
                    null,
                    CalorieMacrosDispatchLambda5(receiver)::invoke
                ),
                discardChangesCancelled = ActionFlow(
                    null,
                    CalorieMacrosDispatchLambda4(receiver)::invoke
                )
            )
        } else {
            MacrosEditState.EmptyState
        }
    }
}
