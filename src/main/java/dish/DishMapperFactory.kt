package dish

import app.locale.formatting.LocaleInfo
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import mealplan.dish.DishEmptyMarker
import mealplan.dish.DishItemsMapperParams
import mealplan.dish.DishRecipePlaceholder

/**
 * Builds the dish details mapper's dependency bundle: the locale the ingredient values are
 * formatted for and the dispatcher the like action sends through. A new bundle on each get().
 */
class DishMapperFactory(
    private val localeProvider: Provider<LocaleInfo>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<DishItemsMapperParams> {
    override fun get(): DishItemsMapperParams =
        DishItemsMapperParams(
            ingredientsMapper = DishEmptyMarker(),
            nutrientPropsMapper = DishRecipePlaceholder(),
            localeProvider = localeProvider.get(),
            actionDispatcher = actionDispatcherProvider.get(),
        )
}
