/*
 * Hosts the BPM health metrics debug panel, whose view model is created on first read by casting
 * what the injected binder's get() returns.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.bpm

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.healthmetrics.bpm.ViewModelFactoryBinder as HealthMetricsDebugBpmPanelViewModelFactoryBinderDefault
import app.healthmetrics.bpm.HealthMetricsDebugBpmStore as HealthMetricsDebugBpmPanelViewModel
import app.healthmetrics.bpm.HealthMetricsDebugBpmPanelContent
import common.viewmodel.SimpleViewModelProviderFactory
import app.compose2.ComposeFragment
import javax.inject.Inject
import kotlin.lazy

internal class HealthMetricsDebugBpmPanelFragment : ComposeFragment() {
    private val viewModel: HealthMetricsDebugBpmPanelViewModel by lazy {
        // ViewModelProvider calls this lambda only when its store holds no instance of this class
        // yet, so later reads reuse one view model. A get() result of another type fails the cast
        // with ClassCastException.
        ViewModelProvider(this, SimpleViewModelProviderFactory { viewModelFactoryBinder.get() as HealthMetricsDebugBpmPanelViewModel })[HealthMetricsDebugBpmPanelViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactoryBinder: HealthMetricsDebugBpmPanelViewModelFactoryBinderDefault

    override val content: @Composable () -> Unit get() = {
        HealthMetricsDebugBpmPanelContent(viewModel)
    }
}
