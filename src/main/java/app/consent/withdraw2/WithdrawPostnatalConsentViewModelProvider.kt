/*
 * A function object that fetches the screen's view model from the fragment's ViewModelStore. If
 * the store has none, it creates one with the fragment's provider. Repeated calls against the same
 * store return the same instance.
 */
package app.consent.withdraw2

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.postnatal.WithdrawPostnatalConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

class WithdrawPostnatalConsentViewModelProvider(
    private val fragment: WithdrawPostnatalConsentFragment,
) : () -> WithdrawPostnatalConsentViewModel {

    override fun invoke(): WithdrawPostnatalConsentViewModel = ViewModelProvider(
        fragment.viewModelStore,
        factory = SimpleViewModelProviderFactory(fragment.viewModelProvider),
        defaultCreationExtras = fragment.defaultViewModelCreationExtras,
    )[WithdrawPostnatalConsentViewModel::class.java]
}
