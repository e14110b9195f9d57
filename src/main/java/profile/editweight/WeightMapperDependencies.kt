/*
 * Bundles the action dispatcher, localized strings and UI effect dispatcher that the weight editor
 * actions share.
 */
package profile.editweight

import app.factories3.UiEffectDispatcher
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher

class WeightMapperDependencies(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val uiEffectDispatcher: UiEffectDispatcher,
)
