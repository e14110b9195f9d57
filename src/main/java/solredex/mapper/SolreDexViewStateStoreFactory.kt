/*
 * Builds focus-zone view-state stores for both dependency injection and the view-model provider.
 * It takes the state machine's state flow and the mapper's mapToViewState and wires them into a
 * new store.
 */
package solredex.mapper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

class SolreDexViewStateStoreFactory(
    private val storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: SolreDexMapper
) : Factory<SolreDexViewStateStore>, ViewModelProvider.Factory {
    override fun get(): SolreDexViewStateStore {
        // Passes the flow itself rather than its current value, so the store keeps receiving later
        // global states.
        val globalState = storeProvider.get().state
        val mapper = mapperProvider.get()
        // Binds mapToViewState to the mapper fetched in this call, so this store maps with that
        // one instance.
        return SolreDexViewStateStore(
            globalState,
            (mapper)::mapToViewState
        )
    }

    /** As the fragment's view-model factory: every request gets a new store from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
