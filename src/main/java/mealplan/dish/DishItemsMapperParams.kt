package mealplan.dish

import app.locale.formatting.LocaleInfo
import app.redux.ActionDispatcher

/**
 * Bundles two mappers, locale info and an action dispatcher. DishLikeContinuation reads only the
 * dispatcher.
 */
class DishItemsMapperParams(
    val ingredientsMapper: DishEmptyMarker,
    val nutrientPropsMapper: DishRecipePlaceholder,
    val localeProvider: LocaleInfo,
    val actionDispatcher: ActionDispatcher,
)
