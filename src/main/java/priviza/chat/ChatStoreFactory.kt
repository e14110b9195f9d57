/*
 * Builds the chat and consents stores over the global state machine's state flow, each paired with
 * a reducer made from its mapper. The chat factory also serves as a ViewModelProvider.Factory, so
 * a fragment can obtain the store through it.
 */
package priviza.chat

import app.chat.factory.GlobalStateMachine
import consents.ConsentsStore
import consents.ConsentsViewStateMapperFactory
import dagger.internal.Factory
import dagger.internal.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ChatStoreFactory(
    private val global: Provider<GlobalStateMachine>,
    private val mapper: ChatViewStateMapperFactory,
) :
    Factory<PriviZaChatStore>, ViewModelProvider.Factory {
    /**
     * Each call reads the provider and builds a new store. create() delegates here and ignores
     * modelClass, so the cast to T is unchecked.
     */
    override fun get(): PriviZaChatStore {
        val globalStore = global.get()
        // The cast throws ClassCastException if the mapper factory returns any other type.
        val viewStateMapper = mapper.get() as ChatViewStateMapper
        return PriviZaChatStore(globalStore.state(), ChatViewStateReducer(viewStateMapper))
    }

    /** The fragment's viewModels() asks for the store through this. */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}

internal class ConsentsStoreFactory(
    private val global: Provider<GlobalStateMachine>,
    private val mapper: ConsentsViewStateMapperFactory,
) :
    Factory<ConsentsStore> {
    override fun get(): ConsentsStore {
        val globalStore = global.get()
        val consentsMapper = mapper.get()
        return ConsentsStore(globalStore.state(), ConsentsViewStateReducer(consentsMapper))
    }
}
