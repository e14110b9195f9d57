package app.featureflags.screens

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Every get builds a new mapper over the dispatcher the provider gives.
 */
class FeatureFlagsViewStateMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<FeatureFlagsViewStateMapper> {
    override fun get(): FeatureFlagsViewStateMapper = FeatureFlagsViewStateMapper(actionDispatcherProvider.get())
}
