/*
 * Supplies the fragment's WithdrawViewModel through a ViewModelProvider scoped to that fragment,
 * so repeated calls return one instance. New instances come from the fragment's viewModelProvider,
 * wrapped in SimpleViewModelProviderFactory.
 */
package app.consent.withdraw

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.periodtrackeranalytical.WithdrawDalnoLorAnalyticalConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class WithdrawViewModelProvider(
    private val fragment: WithdrawDalnoLorAnalyticalConsentFragment
) : () -> WithdrawViewModel {

    override fun invoke(): WithdrawViewModel {
        val viewModelProvider = SimpleViewModelProviderFactory(fragment.viewModelProvider)
        return ViewModelProvider(fragment, viewModelProvider).get(WithdrawViewModel::class.java)
    }
}
