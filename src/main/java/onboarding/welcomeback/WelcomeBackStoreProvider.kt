/*
 * Builds a new WelcomeBackStateStore on each get() call. It pairs the state flow of the global
 * state machine with the mapper from mapperProvider.
 */
package onboarding.welcomeback

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

class WelcomeBackStoreProvider(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: SessionProviderFactory,
) : Factory<WelcomeBackStateStore> {
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): WelcomeBackStateStore {
        val store = storeProvider.get()
        // The cast names the mapper type expected, and its mapToViewState becomes the store's
        // mapping function.
        val mapper = mapperProvider.get() as WelcomeBackViewStateMapper
        return WelcomeBackStateStore(store.state, mapper::mapToViewState)
    }
}
