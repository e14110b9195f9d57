package solredex.mapper

import dagger.internal.Factory
import dagger.internal.b_2
import app.chat.factory.GlobalStateMachine

class SolreDexViewStateStoreFactory(
    private val storeProvider: b_2<GlobalStateMachine>,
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
