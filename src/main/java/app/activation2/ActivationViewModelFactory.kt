package app.activation2

import com.jalvivo.obvibex.bracelets.screen.activation.ActivationSucceedFragment
import common.viewmodel.SimpleViewModelProviderFactory

/**
 * Each invoke wraps the fragment's viewModelProvider in a new SimpleViewModelProviderFactory.
 */
class ActivationViewModelFactory(
    private val fragment: ActivationSucceedFragment,
) : () -> SimpleViewModelProviderFactory<ActivationSucceedViewModel> {

    override fun invoke(): SimpleViewModelProviderFactory<ActivationSucceedViewModel> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
