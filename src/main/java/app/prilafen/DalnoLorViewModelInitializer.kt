/*
 * A function object that, each time it is invoked, reads the fragment's viewModelProvider and
 * wraps it in a new SimpleViewModelProviderFactory for DalnoLorViewModel.
 */
package app.prilafen

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorFragment
import common.viewmodel.SimpleViewModelProviderFactory

class DalnoLorViewModelInitializer(private val fragment: DalnoLorFragment) :
    () -> SimpleViewModelProviderFactory<DalnoLorViewModel> {
    override fun invoke(): SimpleViewModelProviderFactory<DalnoLorViewModel> {
        val provider = fragment.viewModelProvider
        return SimpleViewModelProviderFactory(provider)
    }
}
