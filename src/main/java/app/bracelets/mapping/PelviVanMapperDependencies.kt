/*
 * Bundles the action dispatcher, localized strings and environment provider that the PelviVan
 * lambda classes reach through their deps field.
 */
package app.bracelets.mapping

import app.redux.ActionDispatcher
import environment.EnvironmentProvider
import app.locale.formatting.LocalizedStrings

class PelviVanMapperDependencies(
    val actionDispatcher: ActionDispatcher,
    val localizationProvider: LocalizedStrings,
    val environmentProvider: EnvironmentProvider
)
