/*
 * Dagger factory that builds a new ExercisePreviewStore on each get. It takes the
 * GlobalStateMachine and the mapper from their providers and wires the machine's state flow to the
 * mapper.
 */
package app.preview

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class ExercisePreviewStoreFactory(
    storeProvider: dagger.internal.DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: ExercisePreviewMapperFactory
) : Factory<ExercisePreviewStore> {
    /**
     * The delegate is read only through get, so it is resolved at each call rather than at
     * construction.
     */
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): ExercisePreviewStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        val stateFlow = store.state
        // The bound reference captures this mapper instance for the store's lifetime.
        val mapperRef = mapper::map
        return (ExercisePreviewStore(stateFlow, mapperRef))
    }
}
