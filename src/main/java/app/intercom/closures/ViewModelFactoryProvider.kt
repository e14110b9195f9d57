/*
 * Supplies a view model factory built from the fragment's viewModelProvider. A new factory is
 * created on every call.
 */
package app.intercom.closures

import com.jalvivo.obvibex.bracelets.screen.error.ActivationFailedFragment
import common.viewmodel.SimpleViewModelProviderFactory

internal class ViewModelFactoryProvider(private val fragment: ActivationFailedFragment) : () -> SimpleViewModelProviderFactory<*> {
    override fun invoke() = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
