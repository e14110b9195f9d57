/*
 * Shows GarmeDorContent in a Compose fragment. Its view model is built lazily from the injected
 * factory, so injection must finish before content first reads viewModel.
 */
package com.jalvivo.obvibex.streamchat.screens.telneto.tippingpolicy

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import garmedor.GarmeDorContent
import garmedor.GarmeDorViewModel
import app.compose2.ComposeFragment
import app.factories.lambdas.ProfileStoreFactory
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Provider
import javax.inject.Inject

class GarmeDorFragment : ComposeFragment() {
    @Inject
    lateinit var viewModelFactory: ProfileStoreFactory

    /**
     * The Provider calls viewModelFactory.get() only on first access. It casts the result, so a
     * different type throws ClassCastException.
     */
    private val viewModel by viewModels<GarmeDorViewModel> { SimpleViewModelProviderFactory(Provider { viewModelFactory.get() as GarmeDorViewModel }) }

    override val content: @Composable () -> Unit get() = {
        GarmeDorContent(viewModel)
    }
}
