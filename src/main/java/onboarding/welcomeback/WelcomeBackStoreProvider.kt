package onboarding.welcomeback

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.logging4.StateStore

class WelcomeBackStoreProvider(
    storeProvider: DelegateFactory<StateStore>,
    private val mapperProvider: WelcomeBackViewStateMapperFactory,
) : Factory<WelcomeBackStateStore> {
    private val storeProvider: Provider<StateStore> = storeProvider

    /**
     * Every call resolves the store and mapper anew and returns a fresh WelcomeBackStateStore over
     * the store's state flow.
     */
    override fun get(): WelcomeBackStateStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return WelcomeBackStateStore(store.state, mapper::mapToViewState)
    }
}
