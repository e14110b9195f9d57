/*
 * Builds a PreferredActivityStore. Each get call pulls the global store and the view-state mapper
 * from their providers, then wires the store's state into a new MapToViewStateFunction.
 */
package preferredactivity

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine as GlobalStore

public class PreferredActivityStoreFactory(
    private val storeProvider: Provider<GlobalStore>,
    private val mapperProvider: PreferredActivityViewStateMapperFactory
) : Factory<PreferredActivityStore> {
    override fun get(): PreferredActivityStore {
        val store: GlobalStore = this.storeProvider.get()
        val mapper: PreferredActivityViewStateMapper = this.mapperProvider.get()
        return PreferredActivityStore(store.state, MapToViewStateFunction(mapper))
    }
}
