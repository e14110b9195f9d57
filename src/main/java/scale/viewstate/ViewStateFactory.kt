package scale.viewstate

import app.locale.formatting.LocalizedStrings
import app.locale.formatting.ResourceStrings
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Builds a new BodyMetricDetailsMapper on every get() from the strings, dispatcher and resource
 * strings providers, in the order MeltaToDetailsSubcomponentFactory passes them.
 */
class ViewStateFactory(
    private val localizationProvider: Provider<LocalizedStrings>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val resourceStringsProvider: Provider<ResourceStrings>,
) : Factory<BodyMetricDetailsMapper>, ScaleViewState {

    override fun get(): BodyMetricDetailsMapper = BodyMetricDetailsMapper(
        localizationProvider.get(),
        actionDispatcherProvider.get(),
        resourceStringsProvider.get(),
        ScaleWeightMapper(),
    )
}
