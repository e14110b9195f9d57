/*
 * Builds a new CheckInboxViewStateStore on every get() call. Both providers are resolved at that
 * moment, and the state machine's state flow is wired to the mapper's mapToViewState method
 * reference.
 */
package fastlogin.checkinbox

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class CheckInboxViewStateStoreProvider(
    private val store: Provider<GlobalStateMachine>,
    private val mapper: Provider<FastLoginCheckInboxViewStateMapper>,
) : Factory<CheckInboxViewStateStore> {
    override fun get(): CheckInboxViewStateStore {
        val store = store.get()
        val mapper = mapper.get()

        return CheckInboxViewStateStore(
            stateFlow = store.state,
            mapper = mapper::mapToViewState,
        )
    }
}
