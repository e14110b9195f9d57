/*
 * A Dagger factory that builds a WriteComplaintStore from the global state machine's state and the
 * mapper's mapToViewState function.
 */
package feedback.writecomplaint

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

internal class WriteComplaintViewStateFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    val mapperProvider: WriteComplaintViewStateMapperProvider,
) : Factory<WriteComplaintStore> {
    val storeProvider: Provider<GlobalStateMachine> = storeProvider

    /**
     * Each call constructs a new WriteComplaintStore.
     */
    override fun get(): WriteComplaintStore {
        val stateMachine = storeProvider.get()
        val mapper = mapperProvider.get()
        // The bound reference makes the store map through this particular mapper instance.
        return WriteComplaintStore(stateMachine.state, mapper::mapToViewState)
    }
}
