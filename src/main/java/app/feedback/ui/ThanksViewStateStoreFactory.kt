package app.feedback.ui

import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class ThanksViewStateStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val viewStateProvider: Provider<ThanksForFeedbackViewStateMapper>
) : Factory<ThanksViewStateStore> {

    /**
     * Each call builds a new store. Only the machine's state flow and the mapper's function are
     * kept.
     */
    override fun get(): ThanksViewStateStore {
        val store = storeProvider.get()
        val mapper = viewStateProvider.get()
        return ThanksViewStateStore(store.state, mapper::mapToViewState)
    }
}
