/*
 * Bundles the action dispatcher, localized strings and mapper that StateMapperFunction reads.
 */
package alvano

import app.redux.ActionDispatcher
import app.locale.formatting.LocalizedStrings

class AlvaNoDeps(
    val actionsDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val mapper: AlvaNoMapper
)
