package app.data.tracking

import androidx.fragment.app.n0_2
import com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrv.BandDebugHrvPanelFragment
import common.viewmodel.SimpleViewModelProviderFactory
import app.state2.ViewModelCreator

/**
 * Implements a plain function type, so it can be passed wherever a () -> BandDebugHrvViewModel is
 * expected.
 */
class BandDebugHrvViewModelFactory(private val fragment: BandDebugHrvPanelFragment) : () -> BandDebugHrvViewModel {

    override fun invoke(): BandDebugHrvViewModel {
        val viewModelProvider = fragment.viewModelProvider
        val viewModelProviderFactory = SimpleViewModelProviderFactory(viewModelProvider)
        val store = fragment.viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras

        // The `as` cast throws ClassCastException if the returned object is not a
        // BandDebugHrvViewModel.
        val viewModel = n0_2.a(
            BandDebugHrvViewModel::class.java,
            "modelClass",
            ViewModelCreator.create(
                store,
                viewModelProviderFactory,
                defaultViewModelCreationExtras,
                BandDebugHrvViewModel::class.java,
                "modelClass",
            ),
        ) as BandDebugHrvViewModel
        return viewModel
    }
}
