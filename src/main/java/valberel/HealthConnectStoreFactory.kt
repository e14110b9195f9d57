/*
 * Builds a HealthConnectStore on demand by pulling the global store and the install view-state
 * mapper from their providers and joining them.
 */
package valberel

import dagger.internal.Factory
import dagger.internal.Provider
import app.chat.factory.GlobalStateMachine as GlobalHealthConnectStore
import healthconnect.mappers.HealthConnectViewStateMapperProvider
import healthconnect.mappers.InstallViewStateMapper

class HealthConnectStoreFactory(
    private val globalStoreProvider: Provider<GlobalHealthConnectStore>,
    private val viewStateMapperProvider: HealthConnectViewStateMapperProvider,
) : Factory<HealthConnectStore> {
    /**
     * Each call asks both providers again and returns a new store that watches the global store's
     * state flow.
     */
    override fun get(): HealthConnectStore {
        val globalState = globalStoreProvider.get()
        val viewStateMapper: InstallViewStateMapper = viewStateMapperProvider.get()
        return HealthConnectStore(
            state = globalState.state,
            mapper = HealthConnectViewStateMapper(viewStateMapper),
        )
    }
}
