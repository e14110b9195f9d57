package scale.viewstate

import dagger.internal.Provider

/**
 * The body-metric details' mapper source, as MeltaToDependencies holds it: the details store factory
 * reads a new BodyMetricDetailsMapper from it for each store.
 */
interface ScaleViewState : Provider<BodyMetricDetailsMapper>
