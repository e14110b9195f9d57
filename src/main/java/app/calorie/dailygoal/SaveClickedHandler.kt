/*
 * Sends DailyGoalUnitSaveClicked carrying the chosen CalorieUnit through the mapper's dispatcher;
 * as a suspend invoke it must run in a coroutine.
 */
package app.calorie.dailygoal

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieUnit
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class SaveClickedHandler(
    private val mapper: CalorieTrackerDailyGoalUnitViewStateMapper,
) {

    suspend operator fun invoke(unit: CalorieUnit): Unit = mapper.actionDispatcher
        .dispatch(CalorieTrackerAction.DailyGoalUnitSaveClicked(unit))
}
