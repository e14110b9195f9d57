/*
 * Each call wraps the fragment's viewModelProvider in a new SimpleViewModelProviderFactory.
 */
package onboarding.jalderen

import com.jalvivo.obvibex.onboarding.screens.jalderen.JaldeRenFragment
import common.viewmodel.SimpleViewModelProviderFactory

class ViewModelProviderFactory(
    private val fragment: JaldeRenFragment
) : () -> SimpleViewModelProviderFactory<*> {
    /**
     * The provider is read when invoked, not when this object is built.
     */
    override fun invoke(): SimpleViewModelProviderFactory<*> = SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
