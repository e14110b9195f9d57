/*
 * Returns the WithdrawViewModel held in the fragment's ViewModelStore, so repeated calls give the
 * same instance for as long as that store lives.
 */
package app.consent2

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.recoveryanalytics.WithdrawRecoveryAnalyticsConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class WithdrawViewModelFactory(
    private val fragment: WithdrawRecoveryAnalyticsConsentFragment,
) : () -> WithdrawViewModel {

    override fun invoke(): WithdrawViewModel {
        // Wraps the fragment's viewModelProvider in SimpleViewModelProviderFactory, which builds
        // the instance when none is stored.
        val factory = SimpleViewModelProviderFactory(fragment.viewModelProvider)
        return ViewModelProvider.create(fragment, factory)[WithdrawViewModel::class]
    }
}
