/*
 * Creates a new RecoveryViewStateStore on each get(). It reads the state flow from the
 * GlobalStateMachine and binds mapToViewState of the provided mapper.
 */
package onboarding.recovery

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class RecoveryViewStateStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<*>,
) : Factory<RecoveryViewStateStore> {
    /**
     * mapperProvider is untyped, so an object that is not a RecoveryViewStateMapper fails the cast
     * here.
     */
    override fun get(): RecoveryViewStateStore =
        RecoveryViewStateStore(
            globalStateFlow = storeProvider.get().state,
            mapper = (mapperProvider.get() as RecoveryViewStateMapper)::mapToViewState,
        )
}
