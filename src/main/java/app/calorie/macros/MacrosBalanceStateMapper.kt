package app.calorie.macros

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher; FoodScoreStateFunction reads it from its receiver to send the click
 * actions.
 */
class MacrosBalanceStateMapper(val actionDispatcher: ActionDispatcher)
