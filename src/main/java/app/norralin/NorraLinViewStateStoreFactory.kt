/*
 * Dependency injection factory for the store: each get resolves the global state machine and a
 * mapper, then maps the machine's state through StateLambda case 0, which turns GlobalState into
 * ViewState.
 */
package app.norralin

import app.chat.factory.GlobalStateMachine as GlobalStore
import app.chat.factory.GlobalStateMachine as Store
import app.norralin.ActivityRepositoryFactory as NorraLinViewStateMapperFactory

class NorraLinViewStateStoreFactory(
    globalStoreProvider: dagger.internal.DelegateFactory<GlobalStore>,
    mapperProvider: NorraLinViewStateMapperFactory
) : dagger.internal.Factory<NorraLinViewStateStore> {
    val globalStoreProvider: dagger.internal.Provider<GlobalStore> = globalStoreProvider
    val mapperProvider: NorraLinViewStateMapperFactory = mapperProvider

    override fun get(): NorraLinViewStateStore {
        val globalStore: Store = globalStoreProvider.get()
        // The mapper provider is declared through an alias, so its result is cast here and throws
        // ClassCastException if it is anything else.
        val mapper = mapperProvider.get() as NorraLinViewStateMapper
        val stream = globalStore.state
        val function = StateLambda(0, mapper)
        return NorraLinViewStateStore(stream, function)
    }
}
