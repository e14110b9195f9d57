/*
 * Gets the fragment's WithdrawViewModel, creating it through the fragment's own viewModelProvider.
 */
package app.synobex

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.prenatalanalytics.WithdrawPrenatalAnalyticsConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class WithdrawViewModelFactory(
    private val fragment: WithdrawPrenatalAnalyticsConsentFragment
) : () -> WithdrawViewModel {
    override fun invoke(): WithdrawViewModel {
        val simpleViewModelProviderFactory = SimpleViewModelProviderFactory(
            fragment.viewModelProvider
        )
        // ViewModelProvider returns the instance already held in the fragment's viewModelStore, so
        // the factory only creates one when none exists yet.
        return ViewModelProvider(
            fragment.viewModelStore,
            simpleViewModelProviderFactory,
            fragment.defaultViewModelCreationExtras
        ).get(WithdrawViewModel::class.java)
    }
}
