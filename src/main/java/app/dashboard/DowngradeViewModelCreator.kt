/*
 * Gets the downgrade view model from the fragment's ViewModelStore, so repeated invokes return the
 * same instance while that store lives.
 */
package app.dashboard

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.zenviria.sections.downgrade.DowngradeSubscriptionFragment
import common.viewmodel.SimpleViewModelProviderFactory

class DowngradeViewModelCreator(
    private val fragment: DowngradeSubscriptionFragment
) : () -> DowngradeSubscriptionViewModel {
    override fun invoke(): DowngradeSubscriptionViewModel {
        // The presenter is only asked when the store holds no instance yet; a presenter of another
        // type fails the cast.
        val factory = SimpleViewModelProviderFactory(javax.inject.Provider { fragment.presenter.get() as DowngradeSubscriptionViewModel })
        val viewModelStore = fragment.viewModelStore
        val defaultCreationExtras = fragment.defaultViewModelCreationExtras

        return ViewModelProvider(viewModelStore, factory, defaultCreationExtras)[DowngradeSubscriptionViewModel::class.java] as DowngradeSubscriptionViewModel
    }
}
