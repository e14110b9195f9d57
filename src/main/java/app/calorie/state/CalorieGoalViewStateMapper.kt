/*
 * Holds the dispatcher that the state mapper's click actions send to.
 */
package app.calorie.state

import app.redux.ActionDispatcher

class CalorieGoalViewStateMapper(
    val actionDispatcher: ActionDispatcher
)
