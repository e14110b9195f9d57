/*
 * Hosts the hips measurement screen, builds its view model from the injected factory and renders
 * content that is handed this fragment.
 */
package com.jalvivo.obvibex.featurepremiumpack.screens.measurement.hips

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import common.viewmodel.SimpleViewModelProviderFactory
import javax.inject.Inject
import app.telneto.hips.MeasurementHipsContent
import app.telneto.hips.MeasurementHipsViewModel
import app.telneto.hips.ViewModelFactory

class MeasurementHipsFragment: ComposeFragment() {

    @Inject
    internal lateinit var hipsInjector: ViewModelFactory

    /**
     * The producer runs only on the first read, so hipsInjector must be injected by then and must
     * implement Provider, or the access or the cast throws.
     */
    val viewModel by viewModels<MeasurementHipsViewModel>(
        factoryProducer = { SimpleViewModelProviderFactory(hipsInjector as javax.inject.Provider<MeasurementHipsViewModel>) }
    )

    // Compose content of the hips measurement screen
    override val content: @Composable () -> Unit get() = { MeasurementHipsContent(this).invoke(currentComposer, 0) }
}
