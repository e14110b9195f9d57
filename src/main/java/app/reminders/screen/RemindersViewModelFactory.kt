/*
 * Builds a RemindersViewModel from the global state machine's state and a mapper, then dispatches
 * ReminderAction.Load in the view model's own scope. The providers are resolved on every get call,
 * so each call yields a new view model and starts another load.
 */
package app.reminders.screen

import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.launch

class RemindersViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val mapperProvider: WelreRioViewStateMapperFactory,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
) : Factory<RemindersViewModel> {
    override fun get(): RemindersViewModel {
        val store = storeProvider.get()
        val mapper = mapperProvider.get()
        val actionDispatcher = actionDispatcherProvider.get()
        val state = store.state
        val viewModel = RemindersViewModel(state, mapper::map)
        viewModel.viewModelScope.launch {
            RemindersViewModelInitCoroutine(actionDispatcher)
        }
        return viewModel
    }
}
