package app.referral.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chat.factory.GlobalStateMachine
import com.jalvivo.obvibex.moretab.screens.referral.ReferralDependencies
import dagger.internal.Factory
import dagger.internal.Provider

/**
 * Written from its callers alone (ReferralProgramLogInFragmentMembersInjector builds it, the fragment's view models
 * read it): each get() builds the log-in sheet's view model over the dependencies the given factory makes and the
 * global store's state.
 */
class ReferralLogInViewModel_Factory(
    private val dependenciesProvider: Factory<*>,
    private val storeProvider: Provider<GlobalStateMachine>,
) : Factory<ReferralLogInViewModel>, ViewModelProvider.Factory {

    override fun get(): ReferralLogInViewModel =
        ReferralLogInViewModel(dependenciesProvider.get() as ReferralDependencies, storeProvider.get().state)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = get() as T
}
