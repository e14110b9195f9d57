/*
 * Supplies a view model factory on demand: each call wraps the fragment's current
 * viewModelProvider in a new SimpleViewModelProviderFactory, so the fragment must be able to
 * provide one by then.
 */
package app.onboarding.eltalio

import com.jalvivo.obvibex.onboarding.screens.eltalio.EltaLioFragment
import com.jalvivo.obvibex.onboarding.screens.eltalio.EltaLioViewModel
import common.viewmodel.SimpleViewModelProviderFactory

class EltaLioViewModelFactory(
    val fragment: EltaLioFragment,
) : () -> SimpleViewModelProviderFactory<EltaLioViewModel> {

    override fun invoke(): SimpleViewModelProviderFactory<EltaLioViewModel> {
        return SimpleViewModelProviderFactory(fragment.viewModelProvider)
    }
}
