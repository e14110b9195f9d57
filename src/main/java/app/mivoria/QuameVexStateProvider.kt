package app.mivoria

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class QuameVexStateProvider(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: QuameVexMapperFactory,
) : Factory<QuameVexStateFlow> {
    /**
     * Holds DelegateFactory as a Provider so get() can call it. Each get() builds a new flow from the store
     * and mapper.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): QuameVexStateFlow = QuameVexStateFlow(
        storeProvider.get().stateFlow,
        mapperProvider.get()::mapToViewState,
    )
}
