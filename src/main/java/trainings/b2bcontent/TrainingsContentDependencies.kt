/*
 * Bundles a collection items mapper and localized strings so that they can be passed around
 * together as one dependency.
 */
package trainings.b2bcontent

import app.locale.formatting.LocalizedStrings
import app.trainings.CollectionItemsMapper

class TrainingsContentDependencies(
    val collectionItemsMapper: CollectionItemsMapper,
    val localizationProvider: LocalizedStrings,
)
