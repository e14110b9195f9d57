package app.energylevel

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * The energy level screen's mapper factory (EnergyLevelInjectorFactory): a new mapper over the
 * dispatcher, with the screen's items, on every get().
 */
class EnergyLevelMapperFactory(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<EnergyLevelViewStateMapper> {

    override fun get(): EnergyLevelViewStateMapper = EnergyLevelViewStateMapper(actionDispatcherProvider.get(), EnergyLevelUtils())
}
