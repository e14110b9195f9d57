package myprogress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import app.myprogress.MyProgressViewModel
import app.redux.ActionDispatcher
import dagger.internal.Provider

/**
 * The progress screen's view model factory (written from the subcomponent factory's call and the
 * fragment's `viewModels { factory }`): each view model gets the global store, the dispatcher and
 * a fresh view state mapper.
 */
class MyProgressStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val viewStateMapperFactory: MyProgressPresenter,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        MyProgressViewModel(storeProvider.get(), actionDispatcherProvider.get(), viewStateMapperFactory.get()) as T
}
