package app.helpemail

import app.chat.factory.GlobalStateMachine
import app.provider2.HelpEmailViewStateMapperFactory
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.flow.map
import dagger.internal.DelegateFactory

class HelpEmailViewStateFactory(
    globalStoreProvider: DelegateFactory<GlobalStateMachine>,
    private val viewStateMapperProvider: HelpEmailViewStateMapperFactory,
) : Factory<Any> {

    private val globalStoreProvider: Provider<GlobalStateMachine> = globalStoreProvider

    override fun get(): Any {
        val globalStore = globalStoreProvider.get()
        val viewStateMapper = viewStateMapperProvider.get()
        // Each collector of the returned flow gets every global state emission mapped through this
        // screen's view state mapper.
        return globalStore.state.map(viewStateMapper::map)
    }

}
