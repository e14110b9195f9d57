/*
 * Hosts the SelraTix debug panel. Its view model, typed BandDebugStepsPanelViewModel, is built on
 * first read from the injected factoryProvider through a ViewModelProvider.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.selratix

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import selratix.SelraTixDebugFactoryProvider
import common.viewmodel.SimpleViewModelProviderFactory

internal class BandDebugSelraTixPanelFragment : ComposeFragment(true) {
    private val viewModel: BandDebugStepsPanelViewModel by lazy {
        // The provider keys the instance by class, so repeated reads with the same store return
        // the same view model.
        ViewModelProvider(this, SimpleViewModelProviderFactory(factoryProvider))[BandDebugStepsPanelViewModel::class.java]
    }

    @Inject
    lateinit var factoryProvider: SelraTixDebugFactoryProvider

    override val content: @Composable () -> Unit get() = {
        SelraTixContent(viewModel)
    }
}
