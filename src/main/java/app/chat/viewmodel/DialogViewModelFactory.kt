package app.chat.viewmodel

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory

class DialogViewModelFactory(
    storeProvider: DelegateFactory<GlobalStateMachine>,
    val mapperProvider: ViewStateMapperFactory,
) : Factory<DialogViewModel> {

    val storeProvider: Provider<GlobalStateMachine> = storeProvider

    /**
     * The store and mapper are resolved on each get(), so every view model is built from what the
     * providers return at that call.
     */
    override fun get(): DialogViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        return DialogViewModel(
            store.state,
            DialogViewStateFunction(mapper)
        )
    }
}
