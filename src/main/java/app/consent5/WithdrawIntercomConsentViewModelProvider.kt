/*
 * Supplies the withdraw screen's view model from the fragment's view-model store. When the store
 * holds none, it creates one through a factory that wraps the fragment's own view-model provider.
 */
package app.consent5

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.intercom.withdraw.WithdrawIntercomConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class WithdrawIntercomConsentViewModelProvider(
    private val fragment: WithdrawIntercomConsentFragment
) : () -> WithdrawIntercomConsentViewModel {

    /**
     * Keyed by class, so repeated calls against the same fragment store return the same instance.
     */
    override fun invoke(): WithdrawIntercomConsentViewModel = ViewModelProvider(
        store = fragment.viewModelStore,
        factory = SimpleViewModelProviderFactory(
            provider = fragment.viewModelProvider
        ),
        defaultCreationExtras = fragment.defaultViewModelCreationExtras
    )[WithdrawIntercomConsentViewModel::class.java]
}
