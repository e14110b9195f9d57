/*
 * Builds ThanksViewStateStore from injected providers. It serves as both a Dagger Factory and an
 * Android ViewModelProvider.Factory, and create delegates to get.
 */
package app.feedback.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class ThanksViewStateStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val viewStateProvider: Provider<ThanksForFeedbackViewStateMapper>
) : Factory<ThanksViewStateStore>, ViewModelProvider.Factory {

    override fun get(): ThanksViewStateStore {
        val store = storeProvider.get()
        val mapper = viewStateProvider.get()
        // The store's state flow and a reference to the mapper's mapToViewState are passed in, and
        // each call asks both providers again.
        return ThanksViewStateStore(store.state, mapper::mapToViewState)
    }

    /** The fragment's view model comes from the same get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
