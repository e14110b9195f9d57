package mealplan.home

import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings as LocalizationProvider
import diets.DietNameMapper as FallbackDietTypeNameProvider

/**
 * Bundles the collaborators of the home meal plan screen into one constructor argument.
 */
class HomeMealPlanDependencies(
    val itemMapper: HomeMealPlanItemMapper,
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizationProvider,
    val fallbackDietTypeNameProvider: FallbackDietTypeNameProvider,
    val timeProvider: TimeProvider
) {
    /** The home meal plan screen's state for [state] (MealPlanViewModelFactory maps the store's states with it). */
    internal fun map(state: GlobalState): MealPlanViewState = HomeMealPlanStateMapper(this)(state)
}

/** The home meal plan screen's mapper as its factory and the grocery list read it: the screen's collaborators. */
typealias HomeMealPlanViewStateMapper = HomeMealPlanDependencies
