/*
 * Builds the reminders setup store from injected providers and serves as both a Dagger factory and
 * an Android view-model factory. get() fetches the global state machine and the view-state mapper
 * from their providers, then wraps the mapper in RemindersPropsMapper.
 */
package reminders.setup

import app.chat.factory.GlobalStateMachine
import redux.UiEffectsProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.Factory
import dagger.internal.Provider

class RemindersSetupStoreFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: Provider<SetupWorkoutRemindersViewStateMapper>,
    private val uiEffectsProvider: Provider<UiEffectsProvider>
) : Factory<RemindersSetupStore>, ViewModelProvider.Factory {
    override fun get(): RemindersSetupStore {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        val uiEffects = uiEffectsProvider.get()
        // The store reads the state machine's state flow, so every global state change is mapped
        // again into the screen's view state.
        return RemindersSetupStore(
            store.state,
            RemindersPropsMapper(mapper)
        )
    }

    /** As the fragment's view-model factory: every request gets a new store from get(). */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
