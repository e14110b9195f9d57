package solredex.mapper

import dagger.internal.Factory
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

class SolreDexViewStateStoreFactory(
    private val storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: SolreDexViewStateMapperFactory
) : Factory<SolreDexViewStateStore> {
    /**
     * Each call asks both providers again and builds a new store.
     */
    override fun get(): SolreDexViewStateStore {
        val globalState = storeProvider.get().state
        val mapper = mapperProvider.get()
        return SolreDexViewStateStore(
            globalState,
            (mapper)::mapToViewState
        )
    }
}
