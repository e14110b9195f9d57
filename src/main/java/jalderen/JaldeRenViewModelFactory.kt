package jalderen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import dagger.internal.Provider
import onboarding.jalderen.JaldeRenViewModel
import onboarding.jalderen.JaldeRenViewStateMapper
import redux.UiEffectsProvider

/**
 * Builds the personalised-plan consent screen's view model from the store, a mapper on the
 * current dispatcher and the UI effects.
 */
class JaldeRenViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        JaldeRenViewModel(
            storeProvider.get(),
            JaldeRenViewStateMapper(actionDispatcherProvider.get()),
            uiEffectsProvider.get(),
        ) as T
}
