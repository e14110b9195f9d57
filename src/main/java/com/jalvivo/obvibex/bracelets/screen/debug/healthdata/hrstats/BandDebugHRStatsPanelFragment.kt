/*
 * Hosts the HR stats debug panel, creating its view model on first read from the injected
 * factoryProvider's get() result, cast to BandDebugHRStatsPanelViewModel.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.hrstats

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import presentation.FactoryProvider as HRStatsPanelFactoryProvider
import presentation.BandHrStatsState as BandDebugHRStatsPanelViewModel
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import kotlin.lazy

internal class BandDebugHRStatsPanelFragment : ComposeFragment(true) {
    private val viewModel: BandDebugHRStatsPanelViewModel by lazy {
        // Reading viewModel before injection throws, because this lambda reads the lateinit
        // factoryProvider when the provider first needs an instance.
        ViewModelProvider(this, SimpleViewModelProviderFactory { factoryProvider.get() as BandDebugHRStatsPanelViewModel })[BandDebugHRStatsPanelViewModel::class.java]
    }

    @Inject
    lateinit var factoryProvider: HRStatsPanelFactoryProvider

    override val content: @Composable () -> Unit get() = {
        HRStatsContent(viewModel)
    }
}
