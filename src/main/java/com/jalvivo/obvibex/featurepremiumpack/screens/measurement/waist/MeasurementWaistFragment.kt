package com.jalvivo.obvibex.featurepremiumpack.screens.measurement.waist

import androidx.fragment.app.viewModels
import app.compose2.ComposeFragment
import androidx.compose.runtime.internal.ComposableLambdaImpl
import javax.inject.Inject
import measurementwaist.WaistInjector
import measurements.WaistViewModel
import measurements.WaistViewModelFactory
import waistscreen.WaistContent

class MeasurementWaistFragment : ComposeFragment() {

    /**
     * Not created until first read; the instance is retained across configuration changes.
     */
    val viewModel by viewModels<WaistViewModel>(
        factoryProducer = WaistViewModelFactory(this)
    )

    /**
     * Accessing this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var waistInjector: WaistInjector

    // Compose content of the waist measurement screen
    override fun content(): ComposableLambdaImpl = ComposableLambdaImpl(-968930553, true, WaistContent(this))
}
