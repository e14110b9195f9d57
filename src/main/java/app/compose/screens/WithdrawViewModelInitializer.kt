/*
 * Supplies a WithdrawViewModel scoped to the fragment's ViewModelStore, as a function object that
 * callers invoke to get it.
 */
package app.compose.screens

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.personaldata.screens.consent.postnatalanalytics.WithdrawPostnatalAnalyticsConsentFragment
import common.viewmodel.SimpleViewModelProviderFactory

class WithdrawViewModelInitializer(private val fragment: WithdrawPostnatalAnalyticsConsentFragment) :
    () -> WithdrawViewModel {
    override fun invoke(): WithdrawViewModel {
        // Using the fragment's store means repeated calls return the same cached instance until
        // that store is cleared. The factory is used only on the first request.
        return ViewModelProvider(
            store = fragment.viewModelStore,
            factory = SimpleViewModelProviderFactory(fragment.viewModelProvider),
            defaultCreationExtras = fragment.defaultViewModelCreationExtras
        ).get(WithdrawViewModel::class.java)
    }
}
