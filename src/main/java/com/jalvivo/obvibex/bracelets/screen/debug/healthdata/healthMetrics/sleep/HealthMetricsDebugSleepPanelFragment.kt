/*
 * Hosts the sleep health metrics debug panel, whose view model is created on first read by casting
 * the injected resourcesFactory's get() result.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.sleep

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy
import app.wiring2.ResourcesFactory as HealthMetricsDebugSleepPanelViewModelFactory
import common.viewmodel.SimpleViewModelProviderFactory
import torsarex.SleepPanelContent
import torsarex.SleepPanelStore as HealthMetricsDebugSleepPanelViewModel

internal class HealthMetricsDebugSleepPanelFragment : ComposeFragment() {
    private val viewModel: HealthMetricsDebugSleepPanelViewModel by lazy {
        // The cast fails with ClassCastException if get() returns another type. The provider
        // reuses the stored instance, so get() runs only once per view model store.
        ViewModelProvider(this, SimpleViewModelProviderFactory { resourcesFactory.get() as HealthMetricsDebugSleepPanelViewModel })[HealthMetricsDebugSleepPanelViewModel::class.java]
    }

    @Inject
    lateinit var resourcesFactory: HealthMetricsDebugSleepPanelViewModelFactory

    override val content: @Composable () -> Unit get() = {
        SleepPanelContent(viewModel)
    }
}
