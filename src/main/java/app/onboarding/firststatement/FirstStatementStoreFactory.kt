/*
 * Dagger factory that builds a FirstStatementStore. Each get() pulls a state machine and a mapper
 * from their providers, then passes the state flow of the machine and the mapToViewState of the
 * mapper into a new store.
 */
package app.onboarding.firststatement

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class FirstStatementStoreFactory(
    private val storeProvider: @JvmSuppressWildcards Provider<GlobalStateMachine>,
    private val mapperProvider: @JvmSuppressWildcards Provider<FirstStatementMapper>
) : Factory<FirstStatementStore> {

    override fun get(): FirstStatementStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return FirstStatementStore(store.state, mapper::mapToViewState)
    }
}
