/*
 * Builds target-weight stores for both dagger and the ViewModelProvider. Each get resolves the
 * state machine and mapper afresh and connects the machine's state flow to mapper::mapToViewState.
 */
package profile.targetweight.viewstate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.Factory
import dagger.internal.Provider

class TargetWeightViewStateStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<TargetWeightViewStateMapper>,
) : Factory<TargetWeightViewStateStore>, ViewModelProvider.Factory {

    override fun get(): TargetWeightViewStateStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        // The method reference binds this particular mapper instance, so the store maps every
        // later state with it.
        return TargetWeightViewStateStore(
            store.state,
            mapper::mapToViewState
        )
    }

    /** As the fragment's view-model factory: every request gets a new store from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
