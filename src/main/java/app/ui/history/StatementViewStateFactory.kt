package app.ui.history

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class StatementViewStateFactory (private val storeProvider: Provider<GlobalStateMachine>, private val mapperProvider: Provider<SecondStatementViewStateMapper>): Factory<StatementViewStateFlow> {

    /**
     * Each call takes a store and a mapper from the providers and pairs the store's state flow
     * with the mapper's function.
     */
    override fun get(): StatementViewStateFlow {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        // The bound reference mapToViewState is the conversion from GlobalState to RelateState.
        return StatementViewStateFlow(store.state, mapper::mapToViewState)
    }
}
