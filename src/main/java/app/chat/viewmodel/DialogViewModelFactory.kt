package app.chat.viewmodel

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.DelegateFactory
import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory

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

    /**
     * The view model factory of the track cycle dialog, in the form its fragment calls it; the flag
     * (always false there) changes nothing in the view model.
     */
    operator fun invoke(flag: Boolean): ViewModelProvider.Factory = SimpleViewModelProviderFactory(this)
}
