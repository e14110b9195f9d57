/*
 * Gets the screen's view model from the fragment's own ViewModelStore, so repeated calls return
 * the same instance while that store lives; a new one is created through the fragment's
 * viewModelProvider wrapped in SimpleViewModelProviderFactory.
 */
package app.consent.withdraw3

import androidx.lifecycle.ViewModelProvider
import common.viewmodel.SimpleViewModelProviderFactory
import com.jalvivo.obvibex.personaldata.screens.consent.scale.WithdrawScaleConsentFragment

internal class WithdrawScaleViewModelSupplier(
    private val fragment: WithdrawScaleConsentFragment,
) : () -> WithdrawScaleConsentViewModel {
    override fun invoke(): WithdrawScaleConsentViewModel {
        val viewModelProvider = ViewModelProvider(
            store = fragment.viewModelStore,
            factory = SimpleViewModelProviderFactory(fragment.viewModelProvider),
            defaultCreationExtras = fragment.defaultViewModelCreationExtras,
        )
        return viewModelProvider.get(WithdrawScaleConsentViewModel::class.java)
    }
}
