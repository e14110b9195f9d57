/*
 * Holds the strings lookup and the action dispatcher that MapToViewStateReference and the step
 * functions read.
 */
package app.mealplan.stories

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class MealPlanStoriesViewStateMapper(
    val localizationProvider: LocalizedStrings,
    val actionDispatcher: ActionDispatcher,
)
