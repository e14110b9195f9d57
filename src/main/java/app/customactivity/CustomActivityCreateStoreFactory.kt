/*
 * Creates a new CustomActivityCreateStore on each get(). It fetches the global state machine and
 * casts the ViewModelFactory result to the view-state mapper. It then wires the machine's state
 * flow through that mapper.
 */
package app.customactivity

import app.di.factory.ViewModelFactory
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

internal class CustomActivityCreateStoreFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val viewStateMapperProvider: ViewModelFactory,
) : Factory<CustomActivityCreateStore> {

    /**
     * The constructor's DelegateFactory is kept as a Provider, so each get() fetches the global store again.
     */
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): CustomActivityCreateStore {
        val globalStore = globalStoreProvider.get()
        // The cast throws ClassCastException if the factory returns any other type.
        val viewStateMapper = viewStateMapperProvider.get() as CustomActivityCreateViewStateMapper
        return CustomActivityCreateStore(
            flow = globalStore.state,
            stateMapper = { viewStateMapper.mapToViewState(it) },
        )
    }
}
