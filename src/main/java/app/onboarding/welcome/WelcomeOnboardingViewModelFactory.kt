package app.onboarding.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import dagger.internal.Provider
import redux.UiEffectsProvider

/**
 * The welcome fragment's view-model factory: every request builds a new [WelcomeViewModel] over the
 * app store, the mapper dependencies that [storeFactory] gives and the UI-effects provider.
 */
class WelcomeOnboardingViewModelFactory(
    private val storeProvider: Provider<GlobalStateMachine>,
    private val storeFactory: WelcomeOnboardingStoreFactory,
    private val uiEffectsProvider: Provider<UiEffectsProvider>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        WelcomeViewModel(storeProvider.get(), storeFactory.get(), uiEffectsProvider.get()) as T
}
