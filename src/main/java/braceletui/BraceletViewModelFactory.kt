package braceletui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bracelets.viewstate.MyBandViewModel
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import dagger.internal.Provider

/**
 * Builds MyBandFragment's view model from the store and the dispatcher its injector hands on.
 * Written from its callers (the fragment's `viewModels { navigator }`, MyBandMembersInjector).
 */
class BraceletViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MyBandViewModel(storeProvider.get(), actionDispatcherProvider.get()) as T
}
