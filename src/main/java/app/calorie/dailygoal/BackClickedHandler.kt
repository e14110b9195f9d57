/*
 * Sends CalorieTrackerAction.BackClicked through the mapper's action dispatcher when invoked from
 * a coroutine.
 */
package app.calorie.dailygoal

import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class BackClickedHandler(
    private val mapper: CalorieTrackerDailyGoalUnitViewStateMapper,
) {

    suspend operator fun invoke(): Unit = mapper.actionDispatcher
        .dispatch(CalorieTrackerAction.BackClicked)
}
