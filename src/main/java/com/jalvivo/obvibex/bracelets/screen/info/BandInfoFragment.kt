/*
 * Shows the band info Compose screen. Its view model is built from an injected Provider through
 * SimpleViewModelProviderFactory and scoped to this fragment. Each time the view is created, the
 * view model records a screen view. Navigation arguments are read lazily from the fragment's
 * arguments.
 */
package com.jalvivo.obvibex.bracelets.screen.info

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.bracelets.info.BandInfoContent
import app.bracelets.info.BandInfoFragmentArgs
import app.bracelets.info.BandInfoViewModel
import app.compose2.ComposeFragment
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import javax.inject.Provider

class BandInfoFragment : ComposeFragment() {

    @Inject
    lateinit var viewModelProvider: Provider<BandInfoViewModel>

    val navArgs by navArgs<BandInfoFragmentArgs>()

    /**
     * The factory is only invoked on first access of viewModel, so injection must be done by then.
     */
    val viewModel: Lazy<BandInfoViewModel> = viewModels(
        ownerProducer = { this },
        factoryProducer = { SimpleViewModelProviderFactory(viewModelProvider) }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading value here builds the view model on the first call, so injection must be
        // complete before onViewCreated runs.
        viewModel.value.onScreenViewed()
    }

    /**
     * The content receives the fragment itself, not the view model.
     */
    override val content: @Composable () -> Unit get() = { BandInfoContent(this) }
}
