/*
 * Holds the shared filter and model mapper instances for this package.
 */
package app.featureflags.mapping

internal object FeatureEntryMappers {

    val entryFilter = FeatureEntryFilter()
    val entryMapper = FeatureFlagModelMapper()
}
