/*
 * Holds the ActionDispatcher that BackClickedHandler and SaveClickedHandler dispatch through.
 */
package app.calorie.dailygoal

import app.redux.ActionDispatcher

class CalorieTrackerDailyGoalUnitViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
