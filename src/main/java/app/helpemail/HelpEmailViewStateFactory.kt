/*
 * A Dagger factory that builds a HelpEmailStore from the global state machine's state and the
 * screen's view state mapper, and fetches both again on every get call.
 */
package app.helpemail

import app.chat.factory.GlobalStateMachine
import app.provider2.HelpEmailViewStateMapper
import dagger.internal.Factory
import dagger.internal.Provider
import providers.MultiProviderFactory
import dagger.internal.DelegateFactory

class HelpEmailViewStateFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val viewStateMapperProvider: MultiProviderFactory,
) : Factory<HelpEmailStore> {

    /**
     * The delegate factory is kept as a plain Provider and is read only inside get, so its
     * delegate only has to be set before the first get.
     */
    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): HelpEmailStore {
        val globalStore = globalStoreProvider.get()
        // The multi provider returns an untyped value, so a mapper of another type throws
        // ClassCastException here.
        val viewStateMapper = viewStateMapperProvider.get() as HelpEmailViewStateMapper
        // Every global state emission is mapped through this screen's view state mapper.
        return HelpEmailStore(globalStore.state, viewStateMapper::map)
    }

}
