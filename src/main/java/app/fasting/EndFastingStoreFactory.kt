/*
 * A Dagger factory that, on each get, pulls the state machine and the dispatch holder from their
 * providers. It then builds a new EndFastingStore from the machine's state flow and a mapper bound
 * to that holder.
 */
package app.fasting

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class EndFastingStoreFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    @JvmField val viewStateMapperFactory: Provider<EndFastingDispatchHolder>,
) : Factory<EndFastingStore> {

    @JvmField
    val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): EndFastingStore {
        val store = storeProvider.get()
        val viewStateMapper = viewStateMapperFactory.get()
        val state = store.state
        // Of these arguments, invoke reads only the receiver; the arity, owner, name, signature
        // and flags are just kept as a description.
        val mapper = ViewStateMapperReference(
            1,
            viewStateMapper,
            EndFastingDispatchHolder::class.java,
            "mapToViewState",
            "mapToViewState(Lcom/jalvivo/obvibex/reduxcore/GlobalState;)Lcom/jalvivo/obvibex/fasting/screens/dialog/end/EndFastingModalViewState;",
            0,
        )
        return EndFastingStore(state, mapper)
    }
}
