/*
 * Hosts the HRV health metrics panel, building its view model lazily from the injected factory. It
 * also exposes the view model through viewModelLazy, which reads viewModel only once its own value
 * is asked for, so holding viewModelLazy does not create the view model early.
 */
package com.jalvivo.obvibex.bracelets.screen.debug.healthdata.healthMetrics.hrv

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose2.ComposeFragment
import app.healthmetrics.HealthDataViewModelFactory as HealthMetricsDebugHrvPanelViewModelFactory
import app.healthmetrics.HealthMetricsHrvPanelContent
import app.healthmetrics.HrvPanelViewModel as HealthMetricsDebugHrvPanelViewModel
import androidx.compose.runtime.currentComposer
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import kotlin.lazy

internal class HealthMetricsDebugHrvPanelFragment : ComposeFragment() {
    private val viewModel: HealthMetricsDebugHrvPanelViewModel by lazy {
        ViewModelProvider(this, SimpleViewModelProviderFactory(healthDataViewModelFactory))[HealthMetricsDebugHrvPanelViewModel::class.java]
    }

    @Inject
    lateinit var healthDataViewModelFactory: HealthMetricsDebugHrvPanelViewModelFactory

    /**
     * The fragment is passed in, and the result is invoked right here with the current composer
     * and 0.
     */
    override val content: @Composable () -> Unit get() = {
        HealthMetricsHrvPanelContent(this).invoke(currentComposer, 0)
    }

    /** The view model's holder, as the panel content reads it. */
    @JvmField
    val viewModelLazy: Lazy<HealthMetricsDebugHrvPanelViewModel> = lazy { viewModel }
}
