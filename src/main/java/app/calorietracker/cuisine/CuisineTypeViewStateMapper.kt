/*
 * Holds the action dispatcher that MapToViewStateFunction uses to send cuisine actions.
 */
package app.calorietracker.cuisine

import actions.ActionFlow
import app.redux.ActionDispatcher

class CuisineTypeViewStateMapper(
  val actionDispatcher: ActionDispatcher,
)
