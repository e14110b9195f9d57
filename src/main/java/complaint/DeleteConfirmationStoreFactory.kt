/*
 * Builds delete-confirmation stores for dependency injection.
 */
package complaint

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

class DeleteConfirmationStoreFactory(
    store: DelegateFactory<GlobalStateMachine>,
    private val mapper: Provider<ComplaintDeleteConfirmationViewStateMapper>,
) : Factory<DeleteConfirmationStore> {
    /**
     * Held as a plain Provider, so the state machine is resolved only when get() runs, not at
     * construction.
     */
    private val store: Provider<GlobalStateMachine> = store

    /**
     * Each call builds a new store and binds mapToViewState to the mapper instance obtained at
     * that moment.
     */
    override fun get() = DeleteConfirmationStore(
        stateFlow = store.get().state,
        mapper = mapper.get()::mapToViewState,
    )
}
