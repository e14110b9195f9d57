package preferredactivity

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import onboarding.activity.PreferredActivityProvider

/** PreferredActivityStoreFactory's name for the mapper factory PreferredActivitySubcomponentFactory builds. */
typealias PreferredActivityViewStateMapperFactory = PreferredActivityMapper

/**
 * Dagger factory: each get builds the preferred activity screen's mapper over the dispatcher and the
 * activity items provider (ViewStateStoreFactory's id 1) as they are then.
 */
class PreferredActivityMapper(
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val itemsProvider: Provider<*>,
) : Factory<PreferredActivityViewStateMapper> {

    override fun get(): PreferredActivityViewStateMapper =
        PreferredActivityViewStateMapper(actionDispatcherProvider.get(), itemsProvider.get() as PreferredActivityProvider)
}
