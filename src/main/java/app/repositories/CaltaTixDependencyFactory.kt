/*
 * Builds one of two objects from two untyped providers, chosen by type: 0 gives a
 * CaltaTixLinkBuilder, and any other value gives a FitnessLevelReducer. The same get() serves both
 * as a Dagger factory and as a ViewModelProvider.Factory, so each call makes a new instance. The
 * providers must match the type, since each one is cast when it is used.
 */
package app.repositories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import app.profile.fitness.FitnessLevelReducer
import app.profile.fitness.FitnessLevelViewStateMapper
import app.profile.fitness.UserProfileFactory
import app.profile.fitness.mapToViewState
import dagger.internal.Factory
import dagger.internal.Provider
import di.factory.ClickIdProvider

class CaltaTixDependencyFactory(
    private val first: Provider<*>, private val second: Provider<*>, private val type: Int
) : Factory<Any>, ViewModelProvider.Factory {

    /**
     * Each branch casts the provider results, so a provider that does not match the type throws
     * ClassCastException.
     */
    override fun get(): Any = when (type) {
        0 -> CaltaTixLinkBuilder(
            storeUrlProvider = first.get() as StoreUrlProvider,
            webAppUrlProvider = second.get() as WebAppUrlProvider,
            clickIdProvider = ClickIdProvider()
        )

        else -> compute(
            store = first.get() as GlobalStateMachine,
            mapper = (second as UserProfileFactory).get() as FitnessLevelViewStateMapper
        )
    }

    /** The fragment's viewModels reads the view model from the same get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T

    companion object {
        fun create(
            storeUrlProvider: Provider<StoreUrlProvider>,
            webAppUrlProvider: Provider<WebAppUrlProvider>
        ): CaltaTixDependencyFactory =
            CaltaTixDependencyFactory(storeUrlProvider, webAppUrlProvider, 0)

        /**
         * The reducer reads the store's current state and maps it with the mapper's
         * mapToViewState.
         */
        internal fun compute(
            store: GlobalStateMachine,
            mapper: FitnessLevelViewStateMapper
        ): FitnessLevelReducer =
            FitnessLevelReducer(store.state, mapper::mapToViewState)
    }
}
