/*
 * Each invoke builds a new SimpleViewModelProviderFactory for ActivationSucceedViewModel. It reads
 * the fragment's router at that moment, not at construction, and uses it as the Provider that
 * creates the view model.
 */
package app.activation2

import com.jalvivo.obvibex.bracelets.screen.activation.ActivationSucceedFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider

class ActivationViewModelFactory(
    private val fragment: ActivationSucceedFragment,
) : () -> SimpleViewModelProviderFactory<ActivationSucceedViewModel> {

    override fun invoke(): SimpleViewModelProviderFactory<ActivationSucceedViewModel> {
        // The injected router is the SwitchFactory whose get() builds this view model.
        @Suppress("UNCHECKED_CAST")
        return SimpleViewModelProviderFactory(fragment.router as Provider<ActivationSucceedViewModel>)
    }
}
