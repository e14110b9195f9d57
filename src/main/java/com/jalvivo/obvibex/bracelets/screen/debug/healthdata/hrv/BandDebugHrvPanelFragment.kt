/*
 * Hosts the HRV debug panel. The injected factory goes straight into
 * SimpleViewModelProviderFactory, and the view model is built on the first read of viewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrv

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import hrvdebug.HrvDebugViewModelFactory as HRVPanelFactoryProvider
import app.data.tracking.BandDebugHrvViewModel as BandDebugHRVPanelViewModel
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import kotlin.lazy

internal class BandDebugHrvPanelFragment : ComposeFragment(true) {
    private val viewModel: BandDebugHRVPanelViewModel by lazy {
        ViewModelProvider(this, SimpleViewModelProviderFactory(hrvPanelFactory))[BandDebugHRVPanelViewModel::class.java]
    }

    @Inject
    lateinit var hrvPanelFactory: HRVPanelFactoryProvider

    /**
     * Reading viewModel here creates it on first composition, which therefore has to come after
     * injection.
     */
    override val content: @Composable () -> Unit get() = {
        HrvContent(viewModel)
    }
}
