package syvotra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import dagger.internal.Provider

/**
 * The weight step's view-model factory: each create builds the view model from the global store,
 * a new mapper and the dispatcher.
 */
class SyvoTraStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val repositoryFactory: SyvoTraRepositoryFactory,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SyvoTraViewModel(storeProvider.get(), repositoryFactory.get(), actionDispatcherProvider.get()) as T
}
