package routing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import app.locale.formatting.LocalizedStrings
import app.redux.ActionDispatcher
import dagger.internal.Provider
import emailauth.registration.RegistrationViewModel
import emailauth.registration.RegistrationViewStateMapper
import emailauth.registration.ViewStateMapLambda

/**
 * Builds the e-mail registration screen's view model: the store's state mapped through a new
 * mapper on the current strings and dispatcher.
 */
class RegistrationRouter(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val actionDispatcherProvider: Provider<ActionDispatcher>,
    private val stringsProvider: Provider<LocalizedStrings>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RegistrationViewModel(
            storeProvider.get().state,
            ViewStateMapLambda(RegistrationViewStateMapper(stringsProvider.get(), actionDispatcherProvider.get())),
        ) as T
}
