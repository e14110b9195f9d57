package app.calorie.editmeal

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import dagger.internal.Factory
import dagger.internal.Provider
import nutrition.MealComponentsCalculator

/**
 * Each get() builds a new EditMealMapper around the dispatcher and localized strings provided then.
 */
class EditMealMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val localizedStringsProvider: Provider<LocalizedStrings>,
) : Factory<EditMealMapper> {
    override fun get(): EditMealMapper =
        EditMealMapper(actionDispatcherProvider.get(), localizedStringsProvider.get(), MealComponentsCalculator())
}
