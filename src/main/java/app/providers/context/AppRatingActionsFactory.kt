/*
 * A Dagger factory whose constructor fixes `mode`; `get()` then casts what the stored provider and
 * factory return to the types that mode needs, and builds a new object on every call.
 */
package app.providers.context

import app.chat.factory.GlobalStateMachine
import app.logging4.StateStore
import dagger.internal.Factory
import dagger.internal.Provider
import onboarding.fitness.state.FitnessActivityStore
import onboarding.fitness.state.FitnessActivityViewStateMapper
import onboarding.fitness.state.mapToViewState
import app.providers.context.SwitchingFactory as NavigatorFactory
import urls.UrlProvider

// Provides either AppRatingActions (mode 0) or the fitness activity level store (mode 1)
class AppRatingActionsFactory : Factory<Any> {
    val mode: Int
    val provider: Provider<*>
    val factory: Factory<*>

    /**
     * Mode 1 needs storeProvider to yield a GlobalStateMachine and mapperFactory a
     * FitnessActivityViewStateMapper, otherwise the casts in get() throw ClassCastException.
     */
    constructor(storeProvider: Provider<*>, mapperFactory: NavigatorFactory) {
        mode = 1
        provider = storeProvider
        factory = mapperFactory
    }

    constructor(navigatorFactory: NavigatorFactory, urlProviderFactory: Provider<UrlProvider>) {
        mode = 0
        factory = navigatorFactory
        provider = urlProviderFactory
    }

    /**
     * Any mode other than 0 takes the store branch; the store receives the state machine's state
     * and a mapping function reference.
     */
    override fun get(): Any = when (mode) {
        0 -> AppRatingActions(
            factory.get() as Navigator,
            provider.get() as UrlProvider,
        )
        else -> {
            val store = provider.get() as GlobalStateMachine
            val mapper = factory.get() as FitnessActivityViewStateMapper
            FitnessActivityStore(store.state, mapper::mapToViewState)
        }
    }

    /**
     * The static creator only builds the mode 0 variant.
     */
    companion object {
        @JvmStatic
        fun create(
            navigatorFactory: NavigatorFactory,
            urlProviderFactory: Provider<UrlProvider>
        ) =
            AppRatingActionsFactory(navigatorFactory, urlProviderFactory)
    }
}
