/*
 * A function object that, on each call, wraps the fragment's factory in a new
 * SimpleViewModelProviderFactory for StopHereViewModel.
 */
package app.onboarding.stophere

import com.jalvivo.obvibex.onboarding.screens.syronor.stophere.StopHereFragment
import common.viewmodel.SimpleViewModelProviderFactory

class StopHereViewModelFactory(private val fragment: StopHereFragment) : () -> SimpleViewModelProviderFactory<StopHereViewModel> {
    override fun invoke(): SimpleViewModelProviderFactory<StopHereViewModel> {
        return SimpleViewModelProviderFactory(fragment.factory)
    }
}
