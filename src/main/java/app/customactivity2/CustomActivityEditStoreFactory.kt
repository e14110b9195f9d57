/*
 * Supplies CustomActivityEditStore instances by resolving the GlobalStateMachine and view-state
 * mapper from their providers.
 */
package app.customactivity2

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class CustomActivityEditStoreFactory(
    val globalStoreProvider: Provider<GlobalStateMachine>,
    val viewStateMapperProvider: Provider<CustomActivityEditViewStateMapper>,
) : Factory<CustomActivityEditStore> {

    /**
     * Each call builds a new store from the state machine's state flow. The mapper is wrapped in
     * StateToViewStateMapper so it can act as a plain function.
     */
    override fun get(): CustomActivityEditStore {
        return CustomActivityEditStore(
            stateFlow = globalStoreProvider.get().state,
            viewStateMapper = StateToViewStateMapper(viewStateMapperProvider.get()),
        )
    }
}
