/*
 * Bundles the localized-strings source and the web-app and store URL providers into one
 * constructor parameter object.
 */
package app.binding.factory

import app.locale.formatting.LocalizedStrings
import app.repositories.StoreUrlProvider
import app.repositories.WebAppUrlProvider

class ProgramWorkoutDependencies(
    val localizationProvider: LocalizedStrings,
    val webAppUrlProvider: WebAppUrlProvider,
    val storeUrlProvider: StoreUrlProvider,
)
