package app.mealplan.mapping

import app.di.factories4.SingleProviderFactory
import app.domain.model.TimeProvider
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import mealplan.home.HomeMealPlanItemMapper

/**
 * Builds the meal plan's dish item mapper (the favourites' rows) over the clock the app module
 * gives, the date formats, the app's strings and the dispatcher; a new mapper on each get().
 */
class MealPlanFavoritesMapper(
    private val localizedStringsProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val timeProvider: Provider<*>,
    private val dateFormatProvider: SingleProviderFactory,
) : Factory<HomeMealPlanItemMapper> {
    override fun get(): HomeMealPlanItemMapper =
        HomeMealPlanItemMapper(
            timeProvider = timeProvider.get() as TimeProvider,
            dateFormatProvider = dateFormatProvider.get(),
            localizationProvider = localizedStringsProvider.get(),
            actionDispatcher = actionDispatcherProvider.get(),
        )
}
