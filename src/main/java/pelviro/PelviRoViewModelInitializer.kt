/*
 * A function object that, on each call, wraps the fragment's viewModelProvider in a new
 * SimpleViewModelProviderFactory for PelviRoViewModel.
 */
package pelviro

import com.jalvivo.obvibex.profile.screens.myprofile.pelviro.PelviRoFragment
import common.viewmodel.SimpleViewModelProviderFactory

class PelviRoViewModelInitializer(private val fragment: PelviRoFragment) :
    () -> SimpleViewModelProviderFactory<PelviRoViewModel> {
    /**
     * The provider is read from the fragment at call time, not at construction.
     */
    override fun invoke(): SimpleViewModelProviderFactory<PelviRoViewModel> =
        SimpleViewModelProviderFactory(fragment.viewModelProvider)
}
