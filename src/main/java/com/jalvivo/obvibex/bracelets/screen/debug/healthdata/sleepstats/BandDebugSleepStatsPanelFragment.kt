/*
 * Hosts the sleep stats debug panel, creating its view model on first read by casting the injected
 * factoryProvider's get() result.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.sleepstats

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import app.ui.screens2.SleepStatsFactory as TorsaRexStatsPanelFactoryProvider
import app.ui.screens2.BandDebugSleepStatsPanelViewModel
import common.viewmodel.SimpleViewModelProviderFactory

internal class BandDebugSleepStatsPanelFragment : ComposeFragment(true) {
    private val viewModel: BandDebugSleepStatsPanelViewModel by lazy {
        // A get() result of another type throws ClassCastException here, at the first read of
        // viewModel in content rather than at injection.
        ViewModelProvider(this, SimpleViewModelProviderFactory { factoryProvider.get() as BandDebugSleepStatsPanelViewModel })[BandDebugSleepStatsPanelViewModel::class.java]
    }

    @Inject
    lateinit var factoryProvider: TorsaRexStatsPanelFactoryProvider

    override val content: @Composable () -> Unit get() = {
        SleepStatsContent(viewModel)
    }
}
