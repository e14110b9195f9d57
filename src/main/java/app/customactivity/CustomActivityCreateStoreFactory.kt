package app.customactivity

import app.di.factory.ViewStateMapperFactory
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.b_2
import app.chat.factory.GlobalStateMachine

internal class CustomActivityCreateStoreFactory(
    globalStoreProvider: b_2<GlobalStateMachine>,
    private val viewStateMapperProvider: ViewStateMapperFactory,
) : Factory<CustomActivityCreateStore> {

    /**
     * The constructor's b_2 is kept as a Provider, so each get() fetches the global store again.
     */
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): CustomActivityCreateStore {
        val globalStore = globalStoreProvider.get()
        // A mapper of any other type throws ClassCastException here.
        val viewStateMapper = viewStateMapperProvider.get() as CustomActivityCreateViewStateMapper
        return CustomActivityCreateStore(
            flow = globalStore.state,
            stateMapper = { viewStateMapper.mapToViewState(it) },
        )
    }
}
