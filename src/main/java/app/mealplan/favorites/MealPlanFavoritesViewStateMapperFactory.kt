package app.mealplan.favorites

import app.redux.ActionDispatcher
import app.mealplan.mapping.MealPlanFavoritesMapper
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds the favourites view state mapper over the dispatcher and a fresh dish item mapper, a new
 * mapper on each get().
 */
class MealPlanFavoritesViewStateMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val itemMapperFactory: MealPlanFavoritesMapper,
) : Factory<MealPlanFavoritesViewStateMapper> {
    override fun get(): MealPlanFavoritesViewStateMapper =
        MealPlanFavoritesViewStateMapper(actionDispatcherProvider.get(), itemMapperFactory.get())
}
