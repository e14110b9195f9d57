package promocode

import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

/**
 * What EnterPromoCodeViewModel maps the promo-code state with: the localized strings of its error
 * messages and the dispatcher its screen actions send the promo-code actions to (written from its
 * callers: PromoCodeValidationStoreFactory builds it from these two).
 */
class CycleSettingsStore(
    val actionDispatcher: ActionDispatcher,
    val stringResources: LocalizedStrings,
)
