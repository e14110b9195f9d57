/*
 * Bundles the error mapper and action dispatcher used by the click handlers and the state mapping.
 */
package app.mealplan.compose

import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher

internal class MealPlanLaunchViewStateMapper(
    internal val errorTypeMapper: NetworkErrorMapper,
    internal val actionDispatcher: ActionDispatcher
)
