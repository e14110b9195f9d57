/*
 * Supplies a SimpleViewModelProviderFactory built from the name fragment's viewModelProvider each
 * time it is invoked.
 */
package features.onboarding

import com.jalvivo.obvibex.onboarding.screens.name.NameFragment
import common.viewmodel.SimpleViewModelProviderFactory

class NameViewModelFactory(
    val nameFragment: NameFragment,
) : () -> Any {

    override fun invoke() = SimpleViewModelProviderFactory(nameFragment.viewModelProvider)
}
