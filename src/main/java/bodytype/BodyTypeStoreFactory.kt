package bodytype

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Dagger factory: every get builds a new store on the store's state and a new mapper.
 */
class BodyTypeStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: BodyTypeStateFactory,
) : Factory<BodyTypeStore> {
    override fun get(): BodyTypeStore =
        BodyTypeStore(storeProvider.get().state, mapperProvider.get()::mapToViewState)
}
