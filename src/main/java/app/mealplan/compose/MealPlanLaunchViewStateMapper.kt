package app.mealplan.compose

import app.policy2.ErrorTypeMapper
import app.redux.ActionDispatcher

/**
 * Carries the dependencies shared by the click handlers and ViewStateMapperFunction.
 */
internal class MealPlanLaunchViewStateMapper(
    internal val errorTypeMapper: ErrorTypeMapper,
    internal val actionDispatcher: ActionDispatcher
)
