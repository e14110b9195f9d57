/*
 * Creates the HRV debug view model on demand from the fragment's view model store, provider and
 * default creation extras.
 */
package app.data.tracking

import androidx.lifecycle.ViewModelProvider
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrv.BandDebugHrvPanelFragment
import common.viewmodel.SimpleViewModelProviderFactory

class BandDebugHrvViewModelFactory(private val fragment: BandDebugHrvPanelFragment) : () -> BandDebugHrvViewModel {

    override fun invoke(): BandDebugHrvViewModel {
        val viewModelProvider = fragment.viewModelProvider
        val viewModelProviderFactory = SimpleViewModelProviderFactory(viewModelProvider)
        val store = fragment.viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras

        // ViewModelProvider returns the instance already held in the fragment's store for this
        // class, so repeated calls share one view model.
        val viewModel = ViewModelProvider(store, viewModelProviderFactory, defaultViewModelCreationExtras)[BandDebugHrvViewModel::class.java] as BandDebugHrvViewModel
        return viewModel
    }
}
