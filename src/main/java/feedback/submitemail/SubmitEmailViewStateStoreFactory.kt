/*
 * Dagger factory that builds a new SubmitEmailViewStateStore on every get(), fetching the state
 * machine and the mapper from their providers at call time rather than once at construction.
 */
package feedback.submitemail

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import app.chat.factory.GlobalStateMachine

class SubmitEmailViewStateStoreFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    private val mapperProvider: StateHolderFactory,
) : Factory<SubmitEmailViewStateStore> {
    private val storeProvider: Provider<GlobalStateMachine> = storeProvider

    override fun get(): SubmitEmailViewStateStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        // The store receives the machine's state flow and a bound reference to mapToViewState, so
        // the mapper instance fetched just above is the one that every later mapping call uses.
        return SubmitEmailViewStateStore(store.state, mapper::mapToViewState)
    }
}
